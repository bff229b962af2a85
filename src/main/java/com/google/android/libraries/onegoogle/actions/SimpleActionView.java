/*
 * A LinearLayout that meets the CardCallback contract with empty attach and detach hooks, so
 * passing it card actions registers nothing. The shorter constructors delegate down to the
 * three-argument one.
 */
package com.google.android.libraries.onegoogle.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.CardActions;
import unnamed.CardCallback;

class SimpleActionView extends LinearLayout implements CardCallback {
    @Override
    public final void onAttach(CardActions cardActions) {
    }

    @Override
    public final void onDetach(CardActions cardActions) {
    }

    public SimpleActionView(Context context) {
        // A null AttributeSet means no XML attributes are applied.
        this(context, (AttributeSet) null);
    }

    public SimpleActionView(Context context, AttributeSet attrs) {
        // A defStyle of zero means no theme attribute supplies default styling.
        this(context, attrs, 0);
    }

    public SimpleActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
