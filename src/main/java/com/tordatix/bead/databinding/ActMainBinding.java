/*
 * Declares the binding type for the main screen layout. It gives direct fields for its views,
 * among them a drawer, a tab bar, a blurred bottom bar and a ViewPager2, together with two bound
 * models. The model fields are @Bindable, set through abstract setters the concrete binding
 * implements and read back through plain getters. The static factories either inflate
 * R.layout.act_main or attach to an existing view. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.tordatix.bead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.MainVM;
import com.tordatix.bead.ui.vm.ShareVM;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for R.layout.act_main. It exposes eleven views and two bound models, shareVM and mainVM.
 */
public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayoutCompat bottomBar;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout fgSetting;
    @NonNull
    public final ImageView imgSetting;

    /**
     * Set through setShareVM. The getter returns whatever was last stored, which is null until a
     * setter runs.
     */
    @Bindable
    public ShareVM shareVM;
    @Bindable
    public MainVM mainVM;

    /**
     * Every view is handed in already located by the concrete binding, so these final fields stay
     * fixed for the binding's life.
     */
    public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, DrawerLayout drawerLayout, FrameLayout contentFrame, AppCompatImageView ivLogo, ConstraintLayout clMain, TabLayout tabLayout, LinearLayoutCompat bottomBar, BlurView blurView, ViewPager2 viewPager, FrameLayout fgSetting, ImageView imgSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.ivLogo = ivLogo;
        this.clMain = clMain;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.blurView = blurView;
        this.viewPager = viewPager;
        this.fgSetting = fgSetting;
        this.imgSetting = imgSetting;
    }

    /**
     * Abstract so the concrete binding decides how the change is recorded and when views are
     * refreshed.
     */
    public abstract void setShareVM(@Nullable ShareVM shareVM);

    @Nullable
    public ShareVM getShareVM() {
        return shareVM;
    }

    public abstract void setMainVM(@Nullable MainVM mainVM);

    @Nullable
    public MainVM getMainVM() {
        return mainVM;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, and the caller must add it to a window or
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return (ActMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, null, false, component);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root at once, while false uses root only for layout
        // parameters.
        return (ActMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }

    public static ActMainBinding bind(@NonNull View view) {
        // For a view already inflated from act_main. The default component supplies any binding
        // adapters that need a component instance.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bind(@NonNull View view,
                                      @Nullable Object component) {
        return (ActMainBinding) ViewDataBinding.bind(component, view, R.layout.act_main);
    }
}
