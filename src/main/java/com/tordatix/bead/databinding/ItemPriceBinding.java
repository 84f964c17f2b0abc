package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.dto.PriceDTO;

/**
 * Binding for R.layout.item_price, one member plan: tvOld is the original price, tvPrice the price paid;
 * RyPriceVM writes both.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOld;
    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected PriceDTO mItem;

    protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOld, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOld = tvOld;
        this.tvPrice = tvPrice;
    }

    public abstract void setItem(@Nullable PriceDTO item);
}
