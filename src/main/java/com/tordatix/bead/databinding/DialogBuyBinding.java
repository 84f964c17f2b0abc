package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.dialog_buy: tvAd unlocks (ad or rating), tvBuy buys, tvTitle is the title.
 */
public abstract class DialogBuyBinding extends PlainBinding {
    @NonNull
    public final TextView tvAd;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvTitle;

    protected DialogBuyBinding(Object _bindingComponent, View _root, TextView tvAd, TextView tvBuy, TextView tvTitle) {
        super(_bindingComponent, _root);
        this.tvAd = tvAd;
        this.tvBuy = tvBuy;
        this.tvTitle = tvTitle;
    }
}
