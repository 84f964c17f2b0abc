/*
 * Declares the binding type for the account screen layout. It holds the root LinearLayout and the
 * bound AccountVM, and offers static factories that either inflate R.layout.act_account or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, so the data binding library chooses the concrete
 * subclass that comes back. setAccount is left abstract so that subclass can record dirty state
 * and schedule a rebind.
 */
package com.tordatix.bead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.AccountVM;

public abstract class ActAccountBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @Bindable
    public AccountVM account;

    public ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setAccount(@Nullable AccountVM account);

    @Nullable
    public AccountVM getAccount() {
        return account;
    }

    @NonNull
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component supplies any binding adapters that need a component instance.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_account, null, false, component);
    }

    @NonNull
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_account, root, attachToRoot, component);
    }

    public static ActAccountBinding bind(@NonNull View view) {
        // Binds to a view already inflated from act_account instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAccountBinding bind(@NonNull View view,
                                         @Nullable Object component) {
        return (ActAccountBinding) ViewDataBinding.bind(component, view, R.layout.act_account);
    }
}
