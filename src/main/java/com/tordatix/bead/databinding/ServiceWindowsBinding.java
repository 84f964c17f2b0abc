package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.service_windows, the floating window: o is the frame that also holds the
 * floating text, p the fish, q the bead animation.
 */
public abstract class ServiceWindowsBinding extends PlainBinding {
    @NonNull
    public final FrameLayout o;
    @NonNull
    public final ImageView p;
    @NonNull
    public final LottieAnimationView q;

    public ServiceWindowsBinding(Object _bindingComponent, View _root, FrameLayout o, ImageView p, LottieAnimationView q) {
        super(_bindingComponent, _root);
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
