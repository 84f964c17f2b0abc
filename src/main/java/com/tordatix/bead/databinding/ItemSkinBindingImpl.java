/*
 * Binds one skin row from the RySkinDTO held in mItem. setItem stores the item, raises the single
 * dirty bit and requests a rebind. executeBindings then writes the image resource, the frame
 * colour and the VIP mark's visibility together. The frame is the root view, and the mark is a
 * second image mapped alongside imgSkin.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.BR;
import com.tordatix.bead.dto.RySkinDTO;

/**
 * Shows a skin's image, a light frame when it is the selected one and the VIP mark while it is
 * locked.
 */
public class ItemSkinBindingImpl extends ItemSkinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 = item
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView vipMark;

    public ItemSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The root view itself is slot 0 and serves as the frame whose background shows the
        // selection.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.imgSkin.setTag(null);
        this.vipMark = (ImageView) bindings[2];
        this.vipMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same bit as the item, so invalidation re-runs the item pass.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RySkinDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RySkinDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Also notifies observers of BR.item, so anything watching this binding's item property
        // hears of the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed: the list rebinds an item when it changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RySkinDTO item = mItem;
        // All three writes depend on one bit, so a non-null item rewrites the image, frame and
        // mark together. Each write covers both states, so a reused row is fully reset, but a null
        // item writes nothing and leaves the previous skin showing.
        if ((dirtyFlags & 0x1L) != 0L && item != null) {
            this.imgSkin.setImageResource(item.getRes());
            this.frame.setBackgroundColor(item.isSelect() ? 0x66FFFFFF : 0);
            this.vipMark.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        }
    }
}
