package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.fg_sign: the layout is only its root, and nothing binds to it.
 */
public abstract class FgSignBinding extends PlainBinding {

    public FgSignBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
