/*
 * Concrete binding made from the root alone; no child view is looked up, and PlainBinding tags the
 * root with it.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
