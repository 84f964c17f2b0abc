/*
 * Abstract binding that keeps the privacy dialog's three views as final fields, filled once by its
 * implementation; as a PlainBinding it sets no text or listener and never rebinds.
 */
package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_privacy_kly: privacyAgree agrees, privacyMsg holds the privacy text, privacyRefuse refuses.
 */
public abstract class DialogPrivacyKlyBinding extends PlainBinding {
    @NonNull
    public final View privacyAgree;

    @NonNull
    public final TextView privacyMsg;

    @NonNull
    public final View privacyRefuse;

    /**
     * Arguments arrive in the implementation's slot order: 1 agree, 2 message, 3 refuse.
     */
    public DialogPrivacyKlyBinding(Object _bindingComponent, View _root, View privacyAgree, TextView privacyMsg, View privacyRefuse) {
        super(_bindingComponent, _root);
        this.privacyAgree = privacyAgree;
        this.privacyMsg = privacyMsg;
        this.privacyRefuse = privacyRefuse;
    }
}
