package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_sign_duihuan: o cancels, p exchanges, q tells the cost.
 */
public abstract class DialogSignDuihuanBinding extends PlainBinding {
    @NonNull
    public final View o;

    @NonNull
    public final View p;

    @NonNull
    public final TextView q;

    public DialogSignDuihuanBinding(Object _bindingComponent, View _root, View o, View p, TextView q) {
        super(_bindingComponent, _root);
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
