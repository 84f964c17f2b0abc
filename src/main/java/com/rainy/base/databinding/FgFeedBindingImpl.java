/*
 * Concrete binding that finds the feedback page's six tagged views and passes them to the base;
 * nothing is bound or observed.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.tordatix.ui.view.ActionBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FgFeedBindingImpl extends FgFeedBinding {

    public FgFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title bar, 2 type row, 3 type text, 4 content, 5 contact, 6
        // submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FgFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ActionBar) bindings[1], (View) bindings[2],
                (TextView) bindings[3], (EditText) bindings[4], (EditText) bindings[5],
                (View) bindings[6]);
    }
}
