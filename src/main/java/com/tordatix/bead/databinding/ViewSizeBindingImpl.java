/*
 * Binds two plain strings, a label in detailText and a value in tvSize, each set through its own
 * setter. Each setter raises its own dirty bit and requests a rebind. executeBindings writes a
 * text when its own bit or the constant bit is set.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows SizeView's value (tvSize) above its label.
 */
public class ViewSizeBindingImpl extends ViewSizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 = detail, 0x2 = size, 0x4 = constant values
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView detailText;

    public ViewSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvSize.setTag(null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        setRootTag(root);
        // Raises the constant bit so the first pass writes both texts, which are null until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // detail and size have no BR id: SizeViewAdapter sets them through setDetail and setSize.
        return false;
    }

    @Override
    public void setDetail(@Nullable String detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notification is sent; only the rebind carries the new label.
        super.requestRebind();
    }

    @Override
    public void setSize(@Nullable String size) {
        this.mSize = size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the detail bit plus the constant bit, and 0x6 is the size bit plus it. Example:
        // after setSize only 0x2 is set; 0x2 & 0x5 is 0, so the label stays, while 0x2 & 0x6 is
        // nonzero, so the value is rewritten.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, mDetail);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSize, mSize);
        }
    }
}
