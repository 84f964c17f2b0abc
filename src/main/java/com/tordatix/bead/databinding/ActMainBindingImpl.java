/*
 * Wires the main layout's views into ActMainBinding and attaches one click listener. The
 * constructor maps 11 view slots, hands them to the base class, then calls invalidateAll, whose
 * constant bit makes the next executeBindings put mCallback1 on imgSetting. setShareVM and
 * setMainVM store their view model, set their dirty bit and ask for a rebind, yet executeBindings
 * acts only on the constant bit, so no view here reads either model. A click reaches
 * _internalCallbackOnClick, which looks up mainVM at that moment.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickCallback;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.bead.BR;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.MainVM;
import com.tordatix.bead.ui.vm.ShareVM;

import eightbitlab.com.blurview.BlurView;

/**
 * Binds the main screen: the settings button sends its clicks to mainVM.clickSetting(). The other
 * views are driven by MainAct.
 */
public class ActMainBindingImpl extends ActMainBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (the drawer, the root frame and the settings image) are found by their
        // binding tags, so only the other eight views are listed here, taking slots 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tab_ll, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.fg_setting, 8);
        sViewsWithIds.put(R.id.topBlurView, 9);
        sViewsWithIds.put(R.id.draw_right, 10);
    }
    @Nullable
    public final View.OnClickListener mCallback1;
    // dirty bits: 0x1 = shareVM, 0x2 = mainVM, 0x4 = constant values
    public long mDirtyFlags = -1L;

    public ActMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the three tagged views plus the eight ids above; the second constructor reads
        // the array by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1], (DrawerLayout) bindings[0], (FrameLayout) bindings[10]
            , (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[3], (TabLayout) bindings[6]
            , (LinearLayoutCompat) bindings[5], (BlurView) bindings[9], (ViewPager2) bindings[4]
            , (FrameLayout) bindings[8], (ImageView) bindings[2]);
        // The tagged views lose their tags once mapped, and setRootTag then links root to this
        // binding.
        this.drawerLayout.setTag(null);
        this.rootFrame.setTag(null);
        this.imgSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending shareVM or mainVM bit; nothing is
                // lost, as executeBindings reads only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // 2 is the binding variable id of shareVM, 38 the one of mainVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shareVM == variableId) {
            setShareVM((ShareVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setMainVM((MainVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareVM(@Nullable ShareVM ShareVM) {
        this.shareVM = ShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareVM);
        super.requestRebind();
    }

    @Override
    public void setMainVM(@Nullable MainVM MainVM) {
        this.mainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the pass sets
        // its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constant bit counts: the listener is attached on the first pass after
        // construction or invalidateAll, not when a view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgSetting.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mainVM is read at click time; before setMainVM a click does nothing
        MainVM mainVM = this.mainVM;
        if (mainVM != null) {
            mainVM.clickSetting();
        }
    }
}
