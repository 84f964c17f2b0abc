/*
 * Concrete binding that finds the update dialog's six tagged views and passes them to the base in
 * slot order.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogUpdateTypeBindingImpl extends DialogUpdateTypeBinding {

    public DialogUpdateTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: 0 root, then 1 close, 2 progress area, 3 bar, 4 notes, 5 download, 6
        // version.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogUpdateTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[4], (View) bindings[5], (TextView) bindings[6]);
    }
}
