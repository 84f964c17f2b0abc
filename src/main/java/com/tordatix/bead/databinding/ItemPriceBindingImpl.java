/*
 * Binds one price row from a PriceDTO. The root card and the name text are filled from the item,
 * while the two price texts are only located here and left for other code to write. A new item or
 * an invalidation sets the single dirty bit. executeBindings then writes the name and picks one of
 * two background colours from isSelect.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.bead.BR;
import com.tordatix.bead.R;
import com.tordatix.bead.dto.PriceDTO;

/**
 * Shows a plan's name and marks the chosen plan. The prices are written by RyPriceVM.
 */
public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_old and tv_price are found by their ids, so this table tells mapBindings to put them
        // in slots 2 and 3, after the root card in slot 0 and the name in slot 1.
        sViewsWithIds.put(R.id.tv_old, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    // dirty bits: 0x1 = item
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final TextView nameText;

    public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2], (TextView) bindings[3]
            );
        this.card = (LinearLayout) bindings[0];
        this.card.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The item bit doubles as the invalidation bit, so invalidateAll simply re-runs
                // the item pass.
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

    // 17 is the binding variable id of the plan
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceItem == variableId) {
            setItem((PriceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PriceDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceItem);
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
        PriceDTO item = mItem;
        // A null item writes nothing, so the row keeps the name and colour it showed before. Both
        // colour branches write, so a reused row does not keep another item's selection colour.
        if ((dirtyFlags & 0x1L) != 0L && item != null) {
            TextViewBindingAdapter.setText(this.nameText, item.getName());
            this.card.setBackgroundColor(item.isSelect() ? 0x66E38134 : 0x1AFFFFFF);
        }
    }
}
