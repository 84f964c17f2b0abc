package com.rainy.base.databinding;

import android.view.View;


import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_sign_need: o cancels, p watches a rewarded ad.
 */
public abstract class DialogSignNeedBinding extends PlainBinding {
    @NonNull
    public final View o;

    @NonNull
    public final View p;

    public DialogSignNeedBinding(Object _bindingComponent, View _root, View o, View p) {
        super(_bindingComponent, _root);
        this.o = o;
        this.p = p;
    }
}
