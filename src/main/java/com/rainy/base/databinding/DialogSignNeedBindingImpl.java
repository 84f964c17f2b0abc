/*
 * Concrete binding that finds the two tagged views of its layout and passes them to the base.
 */
package com.rainy.base.databinding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSignNeedBindingImpl extends DialogSignNeedBinding {

    public DialogSignNeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root at 0, cancel at 1, ad at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogSignNeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2]);
    }
}
