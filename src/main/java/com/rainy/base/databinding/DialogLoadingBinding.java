package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.dialog_loading: the layout is only its root, and nothing binds to it.
 */
public abstract class DialogLoadingBinding extends PlainBinding {

    public DialogLoadingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
