/*
 * Declares the custom page's shared views and its four view-model variables for
 * FgCustomBindingImpl to fill. The constructor stores the nine views passed in and hands the count
 * of observed local fields to ViewDataBinding. Each setter is left to the subclass, which decides
 * whether setting a model redraws the page, while the getters just return the stored field. The
 * remaining views of the page are fields of FgCustomBindingImpl.
 */
package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.bead.ui.vm.AppVM;
import com.tordatix.bead.ui.vm.CustomVM;
import com.tordatix.bead.ui.vm.ShareVM;

/**
 * Base binding for R.layout.fg_custom, with the views CustomThemeFg animates or fills itself: the
 * four rows of the auto-click settings, the text title, the two VIP marks, the interval text and the
 * countdown.
 */
public abstract class FgCustomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llInvertTime;
    @NonNull
    public final TextView tvStopInvert;
    @NonNull
    public final LinearLayout llStopMode;
    @NonNull
    public final LinearLayout llStopSize;
    @NonNull
    public final LinearLayout llStopInvert;
    @NonNull
    public final TextView tvStopTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView imgVip3d;
    @NonNull
    public final ImageView imgSusVip;

    @Bindable
    protected CommonUserVM mCommonUserVM;
    @Bindable
    protected CustomVM mCustomVM;
    @Bindable
    protected AppVM mAppVM;
    @Bindable
    protected ShareVM mShareVM;

    /**
     * _localFieldCount sizes the table of observed fields; FgCustomBindingImpl passes 11, one per
     * LiveData it registers.
     */
    public FgCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInvertTime, TextView tvStopInvert, LinearLayout llStopMode, LinearLayout llStopSize, LinearLayout llStopInvert, TextView tvStopTime, TextView tvTitle, ImageView imgVip3d, ImageView imgSusVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInvertTime = llInvertTime;
        this.tvStopInvert = tvStopInvert;
        this.llStopMode = llStopMode;
        this.llStopSize = llStopSize;
        this.llStopInvert = llStopInvert;
        this.tvStopTime = tvStopTime;
        this.tvTitle = tvTitle;
        this.imgVip3d = imgVip3d;
        this.imgSusVip = imgSusVip;
    }

    /**
     * In FgCustomBindingImpl, setting commonUserVM only notifies BR.commonUserVM and does not
     * redraw the page.
     */
    public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

    @Nullable
    public CommonUserVM getCommonUserVM() {
        return mCommonUserVM;
    }

    public abstract void setCustomVM(@Nullable CustomVM customVM);

    @Nullable
    public CustomVM getCustomVM() {
        return mCustomVM;
    }

    public abstract void setAppVM(@Nullable AppVM appVM);

    @Nullable
    public AppVM getAppVM() {
        return mAppVM;
    }

    public abstract void setShareVM(@Nullable ShareVM shareVM);

    @Nullable
    public ShareVM getShareVM() {
        return mShareVM;
    }
}
