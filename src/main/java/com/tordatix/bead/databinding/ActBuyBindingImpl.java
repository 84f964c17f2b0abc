/*
 * Drives the purchase screen from two models: RyPriceVM supplies the price list and the adapter
 * callbacks for recyclerView, and BuyVM supplies the selected plan type and the purchase action.
 * Setters and LiveData change events only set bits in mDirtyFlags and request a rebind.
 * executeBindings then masks those bits to pick which view groups to refresh, so a change to one
 * model leaves alone the views that depend only on the other. The two LiveData values are observed
 * through local fields 0 and 1, registered again on each pass that touches them. Clicks on the
 * month row, the year row and the buy button return through _internalCallbackOnClick.
 */
package com.tordatix.bead.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import com.tordatix.bead.BR;
import com.tordatix.bead.dto.PriceDTO;
import com.tordatix.base.view.vm.PriceVM;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.BuyVM;
import com.tordatix.bead.ui.vm.RyPriceVM;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ActBuyBindingImpl extends ActBuyBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views carry no binding expression and are found by id instead: tv_price goes
        // to slot 10 and tv_privacy to slot 11 of the mapBindings array.
        SparseIntArray sParam = sViewsWithIds;
        sParam.put(R.id.tv_price, 10);
        sParam.put(R.id.tv_privacy, 11);
    }
    // dirty bits: 0x1 = price list, 0x2 = buy type, 0x4 = priceVM, 0x8 = buyVM, 0x10 = constant values
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout layoutCardOne;
    @NonNull
    public final LinearLayout layoutCardTwo;
    @NonNull
    public final LinearLayout layoutTypeMonth;
    @NonNull
    public final ImageView ivCheckMonth;
    @NonNull
    public final LinearLayout layoutTypeYear;
    @NonNull
    public final ImageView ivCheckYear;
    @NonNull
    public final TextView btnBuy;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback34;
    @Nullable
    public final View.OnClickListener mCallback35;
    @Nullable
    public final View.OnClickListener mCallback36;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the price list LiveData and 1 is the buy type LiveData, matching the
        // indices given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangePriceList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBuyType((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePriceList(MutableLiveData<List<PriceDTO>> priceList, int fieldId) {
        // A LiveData update arrives as BR._all. Returning true makes the base class schedule a
        // rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBuyType(MutableLiveData<Integer> buyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public ActBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 9 are tagged views, and 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observation slots used by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.actionBar.setTag(null);
        this.layoutCardOne = (android.widget.LinearLayout) bindings[2];
        this.layoutCardOne.setTag(null);
        this.layoutCardTwo = (android.widget.LinearLayout) bindings[4];
        this.layoutCardTwo.setTag(null);
        this.layoutTypeMonth = (android.widget.LinearLayout) bindings[5];
        this.layoutTypeMonth.setTag(null);
        this.ivCheckMonth = (android.widget.ImageView) bindings[6];
        this.ivCheckMonth.setTag(null);
        this.layoutTypeYear = (android.widget.LinearLayout) bindings[7];
        this.layoutTypeYear.setTag(null);
        this.ivCheckYear = (android.widget.ImageView) bindings[8];
        this.ivCheckYear.setTag(null);
        this.btnBuy = (android.widget.TextView) bindings[9];
        this.btnBuy.setTag(null);
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 2);
        mCallback35 = new ClickCallback(this, 3);
        mCallback36 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constants bit is set. It lies in both masks 0x15 and 0x1a, so the first
                // pass also refreshes the list and the check icons.
                mDirtyFlags = 0x10L;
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
        // priceVM feeds the price model and the layout variable viewModel feeds buyVM. Other ids
        // return false.
        if (BR.priceVM == variableId) {
            setPriceVM((com.tordatix.bead.ui.vm.RyPriceVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setBuyVM((com.tordatix.bead.ui.vm.BuyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceVM(@Nullable com.tordatix.bead.ui.vm.RyPriceVM PriceVM) {
        this.priceVM = PriceVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceVM);
        super.requestRebind();
    }
    @Override
    public void setBuyVM(@Nullable com.tordatix.bead.ui.vm.BuyVM BuyVM) {
        this.buyVM = BuyVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The RyPriceVM is read through its RecyclerAndroidViewModel type, which provides the list
        // data and callbacks handed to the adapter below.
        RecyclerAndroidViewModel priceVM = this.priceVM;
        BuyVM buyVM = this.buyVM;
        int backIcon = (dirtyFlags & 0x10L) != 0L ? R.drawable.dw_back : 0;
        int priceVMIntervalTime;
        Function2 priceVMItemLongClick;
        MutableLiveData priceVMData;
        Function2 priceVMItemClick;
        Function2 priceVMDiffContentHolder;
        Function2 priceVMDiffItemHolder;
        Function3 priceVMItemChangePayload;
        Function5 priceVMItemChangeBindViewHolder;
        Function4 priceVMItemBindViewHolder;
        ItemBinder priceVMItemBinder;
        // Mask 0x15 covers the price list (0x1), priceVM (0x4) and constants (0x10). A null model
        // yields null callbacks and an interval of 0.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (priceVM != null) {
                priceVMData = priceVM.getData();
                priceVMItemClick = priceVM.getItemClick();
                priceVMDiffContentHolder = priceVM.getDiffContentHolder();
                priceVMIntervalTime = priceVM.getIntervalTime();
                priceVMDiffItemHolder = priceVM.getDiffItemHolder();
                priceVMItemChangePayload = priceVM.getItemChangePayload();
                priceVMItemChangeBindViewHolder = priceVM.getItemChangeBindViewHolder();
                priceVMItemBindViewHolder = priceVM.getItemBindViewHolder();
                priceVMItemBinder = priceVM.itemBinder();
                priceVMItemLongClick = priceVM.getItemLongClick();
            } else {
                priceVMItemLongClick = null;
                priceVMData = null;
                priceVMItemClick = null;
                priceVMDiffContentHolder = null;
                priceVMDiffItemHolder = null;
                priceVMItemChangePayload = null;
                priceVMItemChangeBindViewHolder = null;
                priceVMItemBindViewHolder = null;
                priceVMItemBinder = null;
                priceVMIntervalTime = 0;
            }
            // Registering on each pass moves the observer to the current model's LiveData, or
            // drops it when priceVMData is null.
            updateLiveDataRegistration(0, priceVMData);
            if (priceVMData != null) {
                List priceVMDataValue = (List) priceVMData.getValue();
            }
        } else {
            priceVMData = null;
            priceVMItemBinder = null;
            priceVMDiffItemHolder = null;
            priceVMDiffContentHolder = null;
            priceVMItemClick = null;
            priceVMItemLongClick = null;
            priceVMItemBindViewHolder = null;
            priceVMItemChangePayload = null;
            priceVMItemChangeBindViewHolder = null;
            priceVMIntervalTime = 0;
        }
        // Mask 0x1a covers the buy type (0x2), buyVM (0x8) and constants (0x10).
        long buyTypeFlags = dirtyFlags & 0x1aL;
        int yearSelected;
        int monthSelected;
        if (buyTypeFlags != 0L) {
            LiveData buyVMBuyType;
            if (buyVM != null) {
                buyVMBuyType = buyVM.getBuyType();
            } else {
                buyVMBuyType = null;
            }
            yearSelected = 1;
            updateLiveDataRegistration(1, buyVMBuyType);
            // safeUnbox turns a missing model or a null value into 0, which counts as month
            // selected.
            int buyType = ViewDataBinding.safeUnbox(buyVMBuyType != null ? (Integer) buyVMBuyType.getValue() : null);
            // Only a type of 1 selects year and any other value selects month, so exactly one of
            // the two flags ends up 1.
            if (buyType != 1) {
                monthSelected = 1;
            } else {
                monthSelected = 0;
            }
            if (buyType != 1) {
                yearSelected = 0;
            }
            // mark which drawables have to be resolved
            if (buyTypeFlags != 0L) {
                // Bits above 0x10 exist only inside this pass and record which drawables are
                // needed: 0x40 or 0x20 for the month icon selected or not, 0x100 or 0x80 for the
                // year icon.
                dirtyFlags |= monthSelected != 0 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= yearSelected != 0 ? 0x100L : 0x80L;
            }
        } else {
            yearSelected = 0;
            monthSelected = 0;
        }
        int selectDrawable;
        // Example: buyType 1 gives monthSelected 0 and yearSelected 1, setting 0x20 and 0x100, so
        // both drawables resolve. The year icon gets dw_buy_select and the month icon gets
        // dw_buy_unselect.
        if ((dirtyFlags & 0x140L) != 0L) {
            selectDrawable = R.drawable.dw_buy_select;
        } else {
            selectDrawable = 0;
        }
        int unselectDrawable;
        if ((dirtyFlags & 0xa0L) != 0L) {
            unselectDrawable = R.drawable.dw_buy_unselect;
        } else {
            unselectDrawable = 0;
        }
        long checkFlags = 0x1aL & dirtyFlags;
        int yearCheckIcon;
        int monthCheckIcon;
        if (checkFlags != 0L) {
            yearCheckIcon = yearSelected != 0 ? selectDrawable : unselectDrawable;
            monthCheckIcon = monthSelected != 0 ? selectDrawable : unselectDrawable;
        } else {
            yearCheckIcon = 0;
            monthCheckIcon = 0;
        }
        // The fixed look is applied only on a constants pass. mCallback36 (id 1) goes on the month
        // row, mCallback34 (id 2) on the year row, and recyclerView gets a three column grid.
        if ((dirtyFlags & 0x10L) != 0L) {
            ActionBarAdapter.setIcon(this.actionBar, backIcon);
            ActionBarAdapter.setTitle(this.actionBar, "\u4f1a\u5458");
            ActionBarAdapter.setTitleColor(this.actionBar, Color.WHITE);
            ViewBindingAdapter.radius(this.layoutCardOne, 16.0F);
            ViewBindingAdapter.radius(this.layoutCardTwo, 16.0F);
            ViewBindingAdapter.setOnClickAnim(this.layoutTypeMonth, mCallback36);
            ViewBindingAdapter.radius(this.layoutTypeYear, 16.0F);
            ViewBindingAdapter.setOnClickAnim(this.layoutTypeYear, mCallback34);
            ViewBindingAdapter.radius(this.btnBuy, 10.0F);
            ViewBindingAdapter.throttleClick(this.btnBuy, mCallback35, null);
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 3);
        }
        // Both check icons are set together because each depends on the same buy type.
        if (checkFlags != 0L) {
            ImageViewBindingAdapter.setSrc(this.ivCheckMonth, monthCheckIcon);
            ImageViewBindingAdapter.setSrc(this.ivCheckYear, yearCheckIcon);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Passes the LiveData itself, not its current value, together with every item callback
            // read above.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, priceVMData, priceVMItemBinder,
                    priceVMDiffItemHolder, priceVMDiffContentHolder, priceVMItemClick, priceVMItemLongClick,
                    priceVMIntervalTime, priceVMItemBindViewHolder, priceVMItemChangePayload,
                    priceVMItemChangeBindViewHolder);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The month row selects type 0 and the year row type 1. Nothing happens while
                // buyVM is null.
                BuyVM buyVM = this.buyVM;
                if (buyVM != null) {
                    buyVM.clickType(0);
                }
                break;
            }
            case 2: {
                BuyVM buyVM = this.buyVM;
                if (buyVM != null) {
                    buyVM.clickType(1);
                }
                break;
            }
            case 3: {
                // The buy button needs both models, and the member id is read from the price model
                // at click time. If either model is null the click is ignored.
                PriceVM priceVM = this.priceVM;
                BuyVM buyVM = this.buyVM;
                if (buyVM != null && priceVM != null) {
                    buyVM.clickBuy(priceVM.getAppMemberId());
                }
                break;
            }
        }
    }
}
