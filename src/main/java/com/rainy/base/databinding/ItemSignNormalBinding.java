package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.item_sign_normal: the layout is only its root, and nothing binds to it.
 */
public abstract class ItemSignNormalBinding extends PlainBinding {

    public ItemSignNormalBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
