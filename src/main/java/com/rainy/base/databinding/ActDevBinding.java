package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.act_dev: the layout is only its root, and nothing binds to it.
 */
public abstract class ActDevBinding extends PlainBinding {

    public ActDevBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
