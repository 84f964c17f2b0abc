/*
 * Holds the rotation dialog's two views as final fields set once by the constructor; as a
 * PlainBinding subclass it declares no variables.
 */
package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.dialog_ration: lottieAnimation plays the rotation bead, tvBuy buys.
 */
public abstract class DialogRationBinding extends PlainBinding {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView tvBuy;

    /**
     * Called by DialogRationBindingImpl with the views it found by id.
     */
    protected DialogRationBinding(Object _bindingComponent, View _root, LottieAnimationView lottieAnimation, TextView tvBuy) {
        super(_bindingComponent, _root);
        this.lottieAnimation = lottieAnimation;
        this.tvBuy = tvBuy;
    }
}
