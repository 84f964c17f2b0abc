package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.dto.PriceDTO;

/**
 * Binding for R.layout.item_price, one member plan: n is the original price, o the price paid;
 * RyPriceVM writes both.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;

    @Bindable
    protected PriceDTO mItem;

    protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView n, TextView o) {
        super(_bindingComponent, _root, _localFieldCount);
        this.n = n;
        this.o = o;
    }

    public abstract void setItem(@Nullable PriceDTO item);
}
