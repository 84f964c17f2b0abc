/*
 * Shows ShareVM's countTodayInfo LiveData in a text view behind a fixed prefix and sends clicks on
 * a frame to FishVM.clickFish. Setters and LiveData callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the parts whose masks match. The click listener is attached only during a full refresh,
 * flagged by 0x8 from invalidateAll, so the constructor builds it before calling invalidateAll.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import com.tordatix.bead.BR;
import com.tordatix.bead.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

/**
 * Passes itself as listener to the ClickCallback for mCallback1; _internalCallbackOnClick reads
 * mFishVM when a click arrives, so a new FishVM needs no view update.
 */
public class FgFishBindingImpl extends FgFishBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; tv_info_ll has no binding expression and is found by id into
        // bindings slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_ll, 3);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // State
    /* flag mapping
        flag 0 (0x1L): shareVM.countTodayInfo
        flag 1 (0x2L): shareVM
        flag 2 (0x4L): fishVM
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FgFishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0–2 hold views with binding expressions, slot 3 the frame found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FgFishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]);
        this.fishLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs after mCallback1 exists, because the full pass it schedules hands mCallback1 to
        // throttleClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: both masks tested in executeBindings, 0xb and 0x8,
                // contain 0x8, so this single bit refreshes everything.
                mDirtyFlags = 0x8L;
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

    // 2 is the binding variable id of shareVM, 38 the one of fishVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.shareVM == variableId) {
            setShareVM((com.tordatix.bead.ui.vm.ShareVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setFishVM((com.tordatix.bead.ui.vm.FishVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVM(@Nullable com.tordatix.bead.ui.vm.ShareVM ShareVM) {
        this.mShareVM = ShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareVM);
        // Schedules executeBindings rather than running it, so several setters in a row share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setFishVM(@Nullable com.tordatix.bead.ui.vm.FishVM FishVM) {
        this.mFishVM = FishVM;
        synchronized(this) {
            // No branch of executeBindings tests 0x4; the bit only makes hasPendingBindings report
            // true until the next pass clears it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShareVMCountTodayInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    public final boolean onChangeShareVMCountTodayInfo(MutableLiveData<String> ShareVMCountTodayInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock: a change during the rest of the pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.bead.ui.vm.ShareVM shareVM = mShareVM;
        java.lang.String shareVMCountTodayInfo = null;

        // 0xb = 0x1 | 0x2 | 0x8: a new LiveData value, a new ShareVM, or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
                LiveData<String> countTodayInfo = null;
                if (shareVM != null) {
                    // read shareVM.countTodayInfo
                    countTodayInfo = shareVM.getCountTodayInfo();
                }
                // Re-registering slot 0 moves observation to the current ShareVM's LiveData, or
                // passes null when there is no ShareVM.
                updateLiveDataRegistration(0, countTodayInfo);
                // With no LiveData or a null value, concatenation renders the prefix followed by
                // the text null.
                if (countTodayInfo != null) {
                    shareVMCountTodayInfo = countTodayInfo.getValue();
                }

                // read ("功德:") + (shareVM.countTodayInfo)
                shareVMCountTodayInfo = ("功德:") + (shareVMCountTodayInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.throttleClick(this.fishLayout, mCallback1, 10);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.infoText, shareVMCountTodayInfo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked; with no FishVM set the click does
        // nothing.
        com.tordatix.bead.ui.vm.FishVM fishVM = mFishVM;
        boolean fishVMJavaLangObjectNull = false;

        fishVMJavaLangObjectNull = (fishVM) != (null);
        if (fishVMJavaLangObjectNull) {
            fishVM.clickFish();
        }
    }
}
