/*
 * Declares the value text view and the two strings behind it; the implementing class finds the
 * view, stores each string in its setter and writes the texts on the next binding pass.
 */
package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_size: tvSize shows the value, setDetail(..) sets the label, setSize(..) the value.
 */
public abstract class ViewSizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSize;

    @Nullable
    protected String mDetail;
    @Nullable
    protected String mSize;

    protected ViewSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSize = tvSize;
    }

    public abstract void setDetail(@Nullable String detail);

    public abstract void setSize(@Nullable String size);
}
