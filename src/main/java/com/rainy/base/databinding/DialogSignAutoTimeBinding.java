/*
 * Abstract binding that keeps the confirm view as a final field, set once by its implementation;
 * it binds no data and sets no listener.
 */
package com.rainy.base.databinding;

import android.view.View;


import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_sign_auto_time: signAutoOk confirms.
 */
public abstract class DialogSignAutoTimeBinding extends PlainBinding {
    @NonNull
    public final View signAutoOk;

    public DialogSignAutoTimeBinding(Object _bindingComponent, View _root, View signAutoOk) {
        super(_bindingComponent, _root);
        this.signAutoOk = signAutoOk;
    }
}
