/*
 * Declares the four settings entry views and the settings view model. The implementing class wires
 * the entries and supplies setSettingVM, and getSettingVM reads back mSettingVM, which is null
 * until something assigns it.
 */
package com.tordatix.bead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.ui.view.SettingMainView;
import com.tordatix.bead.ui.vm.SettingVM;

/**
 * Base binding for R.layout.fg_setting: the four entries of the settings panel.
 */
public abstract class FgSettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingMainView settingCustom;
    @NonNull
    public final SettingMainView settingSkin;
    @NonNull
    public final SettingMainView settingVoice;
    @NonNull
    public final SettingMainView settingShare;

    @Bindable
    protected SettingVM mSettingVM;

    /**
     * The four entries arrive already found by the subclass and stay fixed for the binding's life,
     * since the fields are final.
     */
    public FgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingMainView settingCustom, SettingMainView settingSkin, SettingMainView settingVoice, SettingMainView settingShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingCustom = settingCustom;
        this.settingSkin = settingSkin;
        this.settingVoice = settingVoice;
        this.settingShare = settingShare;
    }

    public abstract void setSettingVM(@Nullable SettingVM settingVM);

    @Nullable
    public SettingVM getSettingVM() {
        return mSettingVM;
    }
}
