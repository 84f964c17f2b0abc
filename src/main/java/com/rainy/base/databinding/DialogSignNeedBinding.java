/*
 * Abstract binding that keeps the cancel and ad views as final fields; it binds no data and sets
 * no listener itself.
 */
package com.rainy.base.databinding;

import android.view.View;


import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_sign_need: signNeedCancel cancels, signNeedAd watches a rewarded ad.
 */
public abstract class DialogSignNeedBinding extends PlainBinding {
    @NonNull
    public final View signNeedCancel;

    @NonNull
    public final View signNeedAd;

    /**
     * Arguments come in slot order: 1 cancel, 2 ad.
     */
    public DialogSignNeedBinding(Object _bindingComponent, View _root, View signNeedCancel, View signNeedAd) {
        super(_bindingComponent, _root);
        this.signNeedCancel = signNeedCancel;
        this.signNeedAd = signNeedAd;
    }
}
