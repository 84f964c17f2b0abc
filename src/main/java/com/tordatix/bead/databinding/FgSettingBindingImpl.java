/*
 * Turns the settings layout into four clickable entries. On each full invalidation,
 * executeBindings writes every entry's icon and name through setEntry. A click on an entry goes
 * through its ClickCallback to _internalCallbackOnClick, which forwards it to the matching method
 * of the current settingVM. Setting a new settingVM only marks a dirty bit and requests a rebind.
 * The click handler reads the field directly, so swapping the model needs no view work.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import com.tordatix.bead.BR;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.view.SettingMainView;
import com.tordatix.bead.ui.vm.SettingVM;

/**
 * Fills the four entries (icon and name) once, and sends their clicks to settingVM.
 */
public class FgSettingBindingImpl extends FgSettingBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 = settingVM, 0x2 = constant values
    public long mDirtyFlags = -1L;

    public FgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 4 are the entries in layout order.
        super(bindingComponent, root, 0
            , (SettingMainView) bindings[1], (SettingMainView) bindings[2]
            , (SettingMainView) bindings[3], (SettingMainView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.settingCustom.setTag(null);
        this.settingSkin.setTag(null);
        this.settingVoice.setTag(null);
        this.settingShare.setTag(null);
        setRootTag(root);
        // listeners: source ids 1 to 4 in the order of the entries
        this.settingCustom.setOnClickListener(new ClickCallback(this, 1));
        this.settingSkin.setOnClickListener(new ClickCallback(this, 2));
        this.settingVoice.setOnClickListener(new ClickCallback(this, 3));
        this.settingShare.setOnClickListener(new ClickCallback(this, 4));
        // Raises the constant bit so the first executeBindings fills all four entries. The
        // listeners above hold this binding, not the view model, so they keep working when
        // settingVM is replaced or still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns, not ORs, so a pending settingVM bit is replaced; executeBindings
                // has no step for that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true even when only the settingVM bit is set, although that pass writes no
            // views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setSettingVM((SettingVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingVM(@Nullable SettingVM SettingVM) {
        this.mSettingVM = SettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setSettingVM the bits are 0x1, and 0x1 & 0x2 is 0, so the entries are not
        // rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            setEntry(this.settingCustom, R.drawable.dw_main_custom, R.string.main_custom);
            setEntry(this.settingSkin, R.drawable.dw_main_skin, R.string.main_skin);
            setEntry(this.settingVoice, R.drawable.dw_main_voice, R.string.main_voice);
            setEntry(this.settingShare, R.drawable.dw_main_share, R.string.main_share);
        }
    }

    /**
     * Reaches the icon and the name through the binding returned by the entry's getBind; icon is a
     * drawable resource id and name a string resource id.
     */
    private static void setEntry(SettingMainView entry, int icon, int name) {
        entry.getBind().imgIcon.setImageResource(icon);
        entry.getBind().tvName.setText(name);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // settingVM is read at click time; before setSettingVM a click does nothing
        SettingVM settingVM = this.mSettingVM;
        if (settingVM == null) {
            return;
        }
        // A source id outside 1 to 4 matches no case and is ignored.
        switch (sourceId) {
            case 1: settingVM.clickCustom(); break;
            case 2: settingVM.clickSkin(); break;
            case 3: settingVM.clickVoice(); break;
            case 4: settingVM.clickShare(); break;
        }
    }
}
