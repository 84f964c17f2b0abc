package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.item_sign_star: the layout is only its root, and nothing binds to it.
 */
public abstract class ItemSignStarBinding extends PlainBinding {

    public ItemSignStarBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
