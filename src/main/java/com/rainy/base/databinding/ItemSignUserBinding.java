package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.item_sign_user: the layout is only its root, and nothing binds to it.
 */
public abstract class ItemSignUserBinding extends PlainBinding {

    public ItemSignUserBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
