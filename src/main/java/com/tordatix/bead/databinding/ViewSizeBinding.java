package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_size: n shows the value, o(..) sets the label, p(..) the value.
 */
public abstract class ViewSizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView n;

    @Nullable
    protected String mDetail;
    @Nullable
    protected String mSize;

    protected ViewSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView n) {
        super(_bindingComponent, _root, _localFieldCount);
        this.n = n;
    }

    public abstract void o(@Nullable String detail);

    public abstract void p(@Nullable String size);
}
