/*
 * Concrete binding that finds the type list by its binding tag and hands it to the base as a final
 * field.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogFeedTypeBindingImpl extends DialogFeedTypeBinding {

    public DialogFeedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: slot 0 is the root, slot 1 the tagged list, which the private constructor
        // casts to LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogFeedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
    }
}
