/*
 * Abstract binding holding one type's text view as a final field; because that view is the root,
 * the binding's root and name are the same view.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.item_feed_type: one type, the root itself.
 */
public abstract class ItemFeedTypeBinding extends PlainBinding {
    @NonNull
    public final TextView name;

    public ItemFeedTypeBinding(Object _bindingComponent, View _root, TextView name) {
        super(_bindingComponent, _root);
        this.name = name;
    }
}
