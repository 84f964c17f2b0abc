/*
 * Concrete binding made from the root alone; no child view is looked up and nothing is ever
 * rebound.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FgSignBindingImpl extends FgSignBinding {

    public FgSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
