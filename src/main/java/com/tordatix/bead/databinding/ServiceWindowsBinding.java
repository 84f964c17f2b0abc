package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.service_windows, the floating window: rootLayout is the frame that also holds the
 * floating text, imgFish the fish, lottieBead the bead animation.
 */
public abstract class ServiceWindowsBinding extends PlainBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView imgFish;
    @NonNull
    public final LottieAnimationView lottieBead;

    public ServiceWindowsBinding(Object _bindingComponent, View _root, FrameLayout rootLayout, ImageView imgFish, LottieAnimationView lottieBead) {
        super(_bindingComponent, _root);
        this.rootLayout = rootLayout;
        this.imgFish = imgFish;
        this.lottieBead = lottieBead;
    }
}
