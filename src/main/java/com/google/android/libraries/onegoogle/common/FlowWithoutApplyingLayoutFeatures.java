package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ConstraintFlow;

/**
 * A {@link ConstraintFlow} subclass that does not apply layout features to its container.
 */
public final class FlowWithoutApplyingLayoutFeatures extends ConstraintFlow {
    /**
     * Does nothing, preserving the layout params provided by the app.
     */
    @Override
    protected final void applyLayoutFeatures(ConstraintLayout container) {
    }

    /**
     * The constructors pass straight through; only applyLayoutFeatures differs from the
     * superclass.
     */
    public FlowWithoutApplyingLayoutFeatures(Context context) {
        super(context);
    }

    public FlowWithoutApplyingLayoutFeatures(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowWithoutApplyingLayoutFeatures(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
