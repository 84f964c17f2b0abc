package com.rainy.base.databinding;

import android.view.View;

/**
 * Binding for R.layout.dialog_privacy: the layout is only its root, and nothing binds to it.
 */
public abstract class DialogPrivacyBinding extends PlainBinding {

    public DialogPrivacyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
