package com.rainy.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;

import com.tordatix.bead.ui.vm.AboutVM;
import com.tordatix.ui.view.ActionBar;

/**
 * Binds AboutVM to the about page. The three LiveData of the model are observed in local fields 0
 * (appLogo), 1 (appName) and 2 (appVersion); any change rebinds all three views.
 */
public class FgAboutBindingImpl extends FgAboutBinding implements ClickCallback.Listener {

    public long mDirtyFlags = -1L;

    public FgAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FgAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ActionBar) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        setRootTag(root);
        // Rows: 4 version, 6 mail, 7 user agreement, 8 privacy policy.
        ((View) bindings[4]).setOnClickListener(new ClickCallback(this, 1));
        ((View) bindings[6]).setOnClickListener(new ClickCallback(this, 2));
        ((View) bindings[7]).setOnClickListener(new ClickCallback(this, 3));
        ((View) bindings[8]).setOnClickListener(new ClickCallback(this, 4));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 18 is the id of viewModel in this module's BR names.
        if (18 == variableId) {
            setViewModel((AboutVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutVM viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the LiveData's value changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AboutVM viewModel = mViewModel;
        LiveData<Integer> appLogo = viewModel != null ? viewModel.getAppLogo() : null;
        LiveData<String> appName = viewModel != null ? viewModel.getAppName() : null;
        LiveData<String> appVersion = viewModel != null ? viewModel.getAppVersion() : null;
        // These run even with a null model, so the slots stop observing a previous model.
        updateLiveDataRegistration(0, appLogo);
        updateLiveDataRegistration(1, appName);
        updateLiveDataRegistration(2, appVersion);
        Integer logoRes = appLogo != null ? appLogo.getValue() : null;
        if (logoRes != null) {
            this.logo.setImageResource(logoRes);
        }
        this.name.setText(appName != null ? appName.getValue() : null);
        this.version.setText(appVersion != null ? appVersion.getValue() : null);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time; before setViewModel, clicks do nothing.
        AboutVM viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickVersion();
        } else if (sourceId == 2) {
            viewModel.clickEmail();
        } else if (sourceId == 3) {
            viewModel.clickAgreement();
        } else {
            viewModel.clickPrivacy();
        }
    }
}
