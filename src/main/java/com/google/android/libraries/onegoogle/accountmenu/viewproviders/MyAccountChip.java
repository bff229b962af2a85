/*
 * A Material chip that registers itself with card actions on attach and unregisters on detach.
 * Every constructor calls setLabels after the superclass constructor, so long, medium and short
 * labels are handed to its LabelHelper whichever constructor is used.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.google.android.apps.userpanel.R;
import com.google.android.material.chip.Chip;

import unnamed.AccountMenuManager;
import unnamed.CardActions;
import unnamed.CardCallback;
import unnamed.CardList;
import unnamed.LabelHelper;

/**
 * A MyAccount chip that is {@link CardCallback}-enabled.
 */
public final class MyAccountChip<T> extends Chip implements CardCallback {
    /**
     * Nothing in this class assigns or reads this field.
     */
    public AccountMenuManager accountMenuManager;
    /**
     * Field initializers run after the superclass constructor but before the constructor body, so
     * the helper exists when setLabels is called.
     */
    public final LabelHelper labelHelper = new LabelHelper(this);

    @Override
    public final void onDetach(CardActions cardActions) {
        cardActions.unregister(this);
    }

    @Override
    public final void onAttach(CardActions cardActions) {
        // Registers this chip with the fixed integer 90139. onDetach removes the registration by
        // passing the same object.
        cardActions.register(this, 90139);
    }

    private final void setLabels() {
        Resources res = getResources();
        // Labels go to CardList.of in long, medium, short order, all read from string resources at
        // construction time.
        this.labelHelper.setLabels(CardList.of(res.getString(R.string.my_account_chip_label_long), res.getString(R.string.my_account_chip_label_medium), res.getString(R.string.my_account_chip_label_short)));
    }

    public MyAccountChip(Context context) {
        super(context, null);
        setLabels();
    }

    public MyAccountChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLabels();
    }

    public MyAccountChip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLabels();
    }
}
