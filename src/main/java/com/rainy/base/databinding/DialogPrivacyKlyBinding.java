package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_privacy_kly: n agrees, o holds the privacy text, p refuses.
 */
public abstract class DialogPrivacyKlyBinding extends PlainBinding {
    @NonNull
    public final View n;

    @NonNull
    public final TextView o;

    @NonNull
    public final View p;

    public DialogPrivacyKlyBinding(Object _bindingComponent, View _root, View n, TextView o, View p) {
        super(_bindingComponent, _root);
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
