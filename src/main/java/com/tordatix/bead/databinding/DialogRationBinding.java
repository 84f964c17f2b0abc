package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.dialog_ration: n plays the rotation bead, o buys.
 */
public abstract class DialogRationBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView n;
    @NonNull
    public final TextView o;

    protected DialogRationBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView n, TextView o) {
        super(_bindingComponent, _root, _localFieldCount);
        this.n = n;
        this.o = o;
    }
}
