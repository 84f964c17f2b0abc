/*
 * Holds the fish page's views and the two view models bound to it. The constructor takes each view
 * from the subclass and keeps it in a final field. A subclass implements the two setters, and the
 * getters here read back mShareVM and mFishVM.
 */
package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.ui.vm.FishVM;
import com.tordatix.bead.ui.vm.ShareVM;

/**
 * Base binding for R.layout.fg_fish. fl is the fish holder (the same view as fishLayout), flAnim the
 * frame above it that holds the floating text.
 */
public abstract class FgFishBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fishLayout;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final FrameLayout flAnim;

    @Bindable
    protected ShareVM mShareVM;
    @Bindable
    protected FishVM mFishVM;

    public FgFishBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fishLayout, ConstraintLayout rootLayout, TextView infoText, FrameLayout flAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fishLayout = fishLayout;
        // fl gets the same argument as fishLayout, so there is no separate holder view; code using
        // either field acts on one FrameLayout.
        this.fl = fishLayout;
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.flAnim = flAnim;
    }

    public abstract void setShareVM(@Nullable ShareVM shareVM);

    @Nullable
    public ShareVM getShareVM() {
        return mShareVM;
    }

    public abstract void setFishVM(@Nullable FishVM fishVM);

    @Nullable
    public FishVM getFishVM() {
        return mFishVM;
    }
}
