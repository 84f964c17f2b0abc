package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.dialog_exit: tvCancel cancels, tvContent is the question, tvSure confirms. It has no variables:
 * ExitDialogSetup sets the text and the clicks itself.
 */
public abstract class DialogExitBinding extends PlainBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSure;

    protected DialogExitBinding(Object _bindingComponent, View _root, TextView tvCancel, TextView tvContent, TextView tvSure) {
        super(_bindingComponent, _root);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }
}
