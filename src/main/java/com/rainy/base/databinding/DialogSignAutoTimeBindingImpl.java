/*
 * Concrete binding that finds the confirm view by its binding tag and hands it to the base.
 */
package com.rainy.base.databinding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSignAutoTimeBindingImpl extends DialogSignAutoTimeBinding {

    public DialogSignAutoTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the root at 0 and the tagged confirm view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogSignAutoTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
    }
}
