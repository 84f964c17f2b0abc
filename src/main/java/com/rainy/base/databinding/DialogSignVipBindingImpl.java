/*
 * Concrete binding that wires both buttons of the dialog to one click handler and sends each click
 * to the current SignVipVM; through PlainBinding it never rebinds any view.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;

import com.tordatix.base.view.vm.SignVipVM;

public class DialogSignVipBindingImpl extends DialogSignVipBinding implements ClickCallback.Listener {

    public DialogSignVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root and the two tagged buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogSignVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // 1 is the close button, 2 the exchange button.
        ((View) bindings[1]).setOnClickListener(new ClickCallback(this, 1));
        ((View) bindings[2]).setOnClickListener(new ClickCallback(this, 2));
    }

    @Override
    public void setViewModel(@Nullable SignVipVM viewModel) {
        // Only stores the model: nothing is invalidated, because the model is read solely inside
        // the click handler.
        this.mViewModel = viewModel;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time; before setViewModel is called, clicks do nothing.
        SignVipVM viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any id other than 1 takes the exchange path; id 2 is the only other one wired.
        if (sourceId == 1) {
            viewModel.getActionClick().invoke();
        } else {
            viewModel.getActionVipDuiHuan().invoke();
        }
    }
}
