/*
 * Concrete binding that takes its only view from slot 0 of a one-slot walk, which is the root
 * itself.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFeedTypeBindingImpl extends ItemFeedTypeBinding {

    public ItemFeedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemFeedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast needs the root to be a TextView, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[0]);
    }
}
