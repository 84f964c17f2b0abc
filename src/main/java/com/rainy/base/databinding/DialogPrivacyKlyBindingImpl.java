/*
 * Concrete binding that walks the inflated tree for the three tagged privacy views and passes them
 * to the base.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogPrivacyKlyBindingImpl extends DialogPrivacyKlyBinding {

    public DialogPrivacyKlyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: slot 0 is the root, slots 1 to 3 the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogPrivacyKlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (View) bindings[3]);
    }
}
