package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.dialog_ration: n plays the rotation bead, o buys.
 */
public abstract class DialogRationBinding extends PlainBinding {
    @NonNull
    public final LottieAnimationView n;
    @NonNull
    public final TextView o;

    protected DialogRationBinding(Object _bindingComponent, View _root, LottieAnimationView n, TextView o) {
        super(_bindingComponent, _root);
        this.n = n;
        this.o = o;
    }
}
