/*
 * Connects the account screen views to an AccountVM. setAccount stores the model, sets a dirty bit
 * and asks for a rebind, and executeBindings later pushes the back action and the fixed styling
 * onto the views. Dirty state lives in mDirtyFlags under this object's lock, with bit 0x1 for the
 * model and 0x2 for the one-time constant setup. Clicks on the two setting items come back through
 * _internalCallbackOnClick, which forwards them to whatever model account holds at that moment.
 */
package com.tordatix.bead.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import com.tordatix.bead.BR;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.AccountVM;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;
import com.tordatix.ui.view.SettingItem;
import com.tordatix.ui.view.SettingItemAdapter;

import kotlin.jvm.functions.Function0;

public class ActAccountBindingImpl extends ActAccountBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 = account, 0x2 = constant values
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SettingItem logoutItem;
    @NonNull
    public final SettingItem deleteAccountItem;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback32;
    @Nullable
    public final View.OnClickListener mCallback33;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes a local field count
        // of 0, so no field change can dirty this binding.
        return false;
    }

    public ActAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: mapBindings fills indices 0 to 4 with the root and four tagged views, with
        // no id map because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Each view is cast from its mapBindings slot and its tag is cleared once it has been
        // located.
        this.actionBar = (ActionBar) bindings[1];
        this.actionBar.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.logoutItem = (SettingItem) bindings[3];
        this.logoutItem.setTag(null);
        this.deleteAccountItem = (SettingItem) bindings[4];
        this.deleteAccountItem.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 1);
        mCallback33 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the constants bit is set; the back action is
                // still refreshed because its mask 0x3 includes 0x2.
                mDirtyFlags = 0x2L;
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
        // The layout variable named viewModel feeds the account property. Any other id returns
        // false so the caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            setAccount((com.tordatix.bead.ui.vm.AccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.tordatix.bead.ui.vm.AccountVM Account) {
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setAccount arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountVM account = this.account;
        long constantFlags = dirtyFlags & 0x2L;
        int backIcon = constantFlags != 0L ? R.drawable.dw_back : 0;
        long backFlags = dirtyFlags & 0x3L;
        // Example: after only setAccount, dirtyFlags is 0x1, so back is read from the model and
        // pushed while the 0x2 block below is skipped. A null account pushes a null back action.
        Function0 back = backFlags != 0L && account != null ? account.getBack() : null;
        if (backFlags != 0L) {
            ActionBarAdapter.setBack(this.actionBar, back);
        }
        // Runs on the first pass and after invalidateAll. None of these values depend on account.
        if (constantFlags != 0L) {
            ActionBarAdapter.setIcon(this.actionBar, backIcon);
            ActionBarAdapter.setTitleColor(this.actionBar, Color.WHITE);
            ActionBarAdapter.setTitle(this.actionBar, "\u8d26\u53f7\u8bbe\u7f6e");
            ViewBindingAdapter.radius(this.container, 10.0F);
            SettingItemAdapter.setBgColor(this.logoutItem, "#1AFFFFFF");
            SettingItemAdapter.setGoneImage(this.logoutItem, true);
            SettingItemAdapter.setGoneLine(this.logoutItem, true);
            SettingItemAdapter.setTitle(this.logoutItem, "\u9000\u51fa\u767b\u5f55");
            SettingItemAdapter.setTitleColor(this.logoutItem, Color.parseColor("#999999"));
            ViewBindingAdapter.throttleClick(this.logoutItem, mCallback32, null);
            SettingItemAdapter.setBgColor(this.deleteAccountItem, "#1AFFFFFF");
            SettingItemAdapter.setGoneImage(this.deleteAccountItem, true);
            SettingItemAdapter.setGoneLine(this.deleteAccountItem, true);
            SettingItemAdapter.setTitle(this.deleteAccountItem, "\u6ce8\u9500\u8d26\u53f7");
            SettingItemAdapter.setTitleColor(this.deleteAccountItem, Color.parseColor("#999999"));
            ViewBindingAdapter.throttleClick(this.deleteAccountItem, mCallback33, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field at click time, so a click after setAccount(null) does nothing.
                // Logout passes 0 to clickExit and delete account passes 1.
                AccountVM account = this.account;
                if (account != null) {
                    account.clickExit(0);
                }
                break;
            }
            case 2: {
                AccountVM account = this.account;
                if (account != null) {
                    account.clickExit(1);
                }
                break;
            }
        }
    }
}
