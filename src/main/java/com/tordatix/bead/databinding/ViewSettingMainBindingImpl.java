/*
 * Maps the icon and name views of one settings entry and clears their tags and the root's. It
 * binds no data and keeps no dirty flags, so the icon and text show whatever other code writes
 * into them.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the icon and the name; FgSettingBindingImpl fills them.
 */
public class ViewSettingMainBindingImpl extends ViewSettingMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ViewSettingMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSettingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the icon and slot 2 the name.
        super(bindingComponent, root
            , (ImageView) bindings[1], (TextView) bindings[2]);
        this.imgIcon.setTag(null);
        this.tvName.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
