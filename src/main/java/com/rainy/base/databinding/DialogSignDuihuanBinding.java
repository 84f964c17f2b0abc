/*
 * Abstract binding that holds the exchange dialog's cancel, confirm and message views as final
 * fields; being a PlainBinding, it neither observes nor rebinds anything.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_sign_duihuan: signDuihuanCancel cancels, signDuihuanOk exchanges, signDuihuanMsg tells the cost.
 */
public abstract class DialogSignDuihuanBinding extends PlainBinding {
    @NonNull
    public final View signDuihuanCancel;

    @NonNull
    public final View signDuihuanOk;

    @NonNull
    public final TextView signDuihuanMsg;

    /**
     * The three views arrive in slot order from the implementation: 1 cancel, 2 ok, 3 message.
     */
    public DialogSignDuihuanBinding(Object _bindingComponent, View _root, View signDuihuanCancel, View signDuihuanOk, TextView signDuihuanMsg) {
        super(_bindingComponent, _root);
        this.signDuihuanCancel = signDuihuanCancel;
        this.signDuihuanOk = signDuihuanOk;
        this.signDuihuanMsg = signDuihuanMsg;
    }
}
