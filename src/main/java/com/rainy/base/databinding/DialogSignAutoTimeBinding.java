package com.rainy.base.databinding;

import android.view.View;


import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_sign_auto_time: o confirms.
 */
public abstract class DialogSignAutoTimeBinding extends PlainBinding {
    @NonNull
    public final View o;

    public DialogSignAutoTimeBinding(Object _bindingComponent, View _root, View o) {
        super(_bindingComponent, _root);
        this.o = o;
    }
}
