package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.item_sign_need_sign: the layout is only its root, and nothing binds to it.
 */
public abstract class ItemSignNeedSignBinding extends PlainBinding {

    public ItemSignNeedSignBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
