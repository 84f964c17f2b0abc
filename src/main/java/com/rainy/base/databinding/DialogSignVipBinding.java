package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tordatix.base.view.vm.SignVipVM;

/**
 * Binding for R.layout.dialog_sign_vip: its close and exchange buttons call the SignVipVM set by setViewModel.
 */
public abstract class DialogSignVipBinding extends PlainBinding {

    @Bindable
    public SignVipVM mViewModel;

    public DialogSignVipBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }

    public abstract void setViewModel(@Nullable SignVipVM viewModel);
}
