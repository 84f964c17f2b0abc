package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_buy: n unlocks (ad or rating), o buys, p is the title.
 */
public abstract class DialogBuyBinding extends ViewDataBinding {
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;

    protected DialogBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView n, TextView o, TextView p) {
        super(_bindingComponent, _root, _localFieldCount);
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
