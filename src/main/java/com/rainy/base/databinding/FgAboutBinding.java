/*
 * Abstract binding for the about page that keeps its views and a model slot; unlike the
 * PlainBinding subclasses it extends ViewDataBinding directly, so FgAboutBindingImpl can observe
 * the model's LiveData and rebind.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.ui.vm.AboutVM;
import com.tordatix.ui.view.ActionBar;

/**
 * Binding for R.layout.fg_about: the title bar, and the logo, name and version of the AboutVM set
 * by setViewModel, whose click handlers its rows call.
 */
public abstract class FgAboutBinding extends ViewDataBinding {
    @NonNull
    public final ActionBar actionBar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView version;

    /**
     * Holds the model for both clicks and rebinding; null until setViewModel runs.
     */
    @Bindable
    public AboutVM mViewModel;

    /**
     * The local field count sizes the observer slots; FgAboutBindingImpl passes 3, one per
     * LiveData.
     */
    public FgAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBar actionBar,
            ImageView logo, TextView name, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.logo = logo;
        this.name = name;
        this.version = version;
    }

    public abstract void setViewModel(@Nullable AboutVM viewModel);

    /**
     * Null before any model is set.
     */
    @Nullable
    public AboutVM getViewModel() {
        return mViewModel;
    }
}
