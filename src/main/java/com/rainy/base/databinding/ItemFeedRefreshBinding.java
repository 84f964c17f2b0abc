package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.item_feed_refresh: the layout is only its root, and nothing binds to it.
 */
public abstract class ItemFeedRefreshBinding extends PlainBinding {

    public ItemFeedRefreshBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
