package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.dialog_exit: n cancels, o is the question, p confirms. It has no variables:
 * ExitDialogSetup sets the text and the clicks itself.
 */
public abstract class DialogExitBinding extends PlainBinding {
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;

    protected DialogExitBinding(Object _bindingComponent, View _root, TextView n, TextView o, TextView p) {
        super(_bindingComponent, _root);
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
