/*
 * Declares the binding type for the purchase screen layout: five views that outside code can
 * reach, plus two bound models, a RyPriceVM for the price list and a BuyVM for the plan choice and
 * purchase. The two setters are abstract so the concrete binding can set its own dirty bits, and
 * the getters just return the fields. The static inflate and bind factories all end in
 * ViewDataBinding with R.layout.act_buy. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.tordatix.bead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.BuyVM;
import com.tordatix.bead.ui.vm.RyPriceVM;
import com.tordatix.ui.view.ActionBar;

public abstract class ActBuyBinding extends ViewDataBinding {
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrivacy;

    /**
     * Supplies the list shown in recyclerView and the member id that is sent when the buy button
     * is clicked.
     */
    @Bindable
    public RyPriceVM priceVM;
    /**
     * Holds the month or year plan selection and the purchase action.
     */
    @Bindable
    public BuyVM buyVM;

    public ActBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBar actionBar,
            LinearLayout root, RecyclerView recyclerView, TextView tvPrice, TextView tvPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvPrice = tvPrice;
        this.tvPrivacy = tvPrivacy;
    }

    public abstract void setPriceVM(@Nullable RyPriceVM priceVM);

    @Nullable
    public RyPriceVM getPriceVM() {
        return priceVM;
    }

    public abstract void setBuyVM(@Nullable BuyVM buyVM);

    @Nullable
    public BuyVM getBuyVM() {
        return buyVM;
    }

    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
        // Null parent with attachToRoot false, so the caller places the returned root itself.
        return (ActBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_buy, null, false, component);
    }

    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root at once. Otherwise root
        // only supplies layout parameters.
        return (ActBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_buy, root, attachToRoot, component);
    }

    public static ActBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActBuyBinding bind(@NonNull View view,
                                     @Nullable Object component) {
        // Used for a view already inflated from act_buy.
        return (ActBuyBinding) ViewDataBinding.bind(component, view, R.layout.act_buy);
    }
}
