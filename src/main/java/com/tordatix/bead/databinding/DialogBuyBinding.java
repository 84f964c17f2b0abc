package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.dialog_buy: n unlocks (ad or rating), o buys, p is the title.
 */
public abstract class DialogBuyBinding extends PlainBinding {
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;

    protected DialogBuyBinding(Object _bindingComponent, View _root, TextView n, TextView o, TextView p) {
        super(_bindingComponent, _root);
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
