/*
 * Binds one top-three entry from four plain values rather than a view model. Each setter stores
 * its value, ORs in its own dirty bit through markDirty and requests a rebind. executeBindings
 * then writes only the views whose bits are set. Name and count are texts; badge and title are int
 * values passed to ImageViewBindingAdapter.setSrc.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.databinding.imageView.ImageViewBindingAdapter;

/**
 * Shows one of the top three: avatar (imgHead) with its place badge, the place title, name and count.
 */
public class ViewRankBindingImpl extends ViewRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 = count, 0x2 = badge, 0x4 = title, 0x8 = name
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;

    public ViewRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.imgHead.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.titleImage = (ImageView) bindings[3];
        this.titleImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        setRootTag(root);
        // Nothing is shown until RankViewAdapter sets the values.
        mDirtyFlags = 0;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets all four bits, 0x1 | 0x2 | 0x4 | 0x8, so every view is rewritten from the
                // stored values. The constructor does not call this, so a fresh binding writes
                // nothing, no null text and no zero image, until a setter raises a bit.
                mDirtyFlags = 0xfL;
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
        // The values have no BR id: RankViewAdapter sets them through setCount, setBadge, setTitle and setName.
        return false;
    }

    @Override
    public void setCount(@Nullable String count) {
        this.mCount = count;
        markDirty(0x1L);
    }

    @Override
    public void setBadge(int badge) {
        this.mBadge = badge;
        markDirty(0x2L);
    }

    @Override
    public void setTitle(int title) {
        this.mTitle = title;
        markDirty(0x4L);
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        markDirty(0x8L);
    }

    /**
     * Shared by the four setters. ORing keeps the bits of earlier setters that have not been
     * executed yet, so setters called before the pass runs are all written in it.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        // No property-change notification is sent, so observers of this binding are not told of
        // the new value.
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
        // Example: setName then setCount leave 0x9, so this pass writes the count and name texts
        // and leaves both images untouched.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, mCount);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            ImageViewBindingAdapter.setSrc(this.badgeImage, mBadge);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            ImageViewBindingAdapter.setSrc(this.titleImage, mTitle);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, mName);
        }
    }
}
