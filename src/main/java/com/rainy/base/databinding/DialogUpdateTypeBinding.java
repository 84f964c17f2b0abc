package com.rainy.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_update_type: n closes, o is the progress area shown while
 * downloading, p its bar, q the release notes, r the download button, s the version.
 */
public abstract class DialogUpdateTypeBinding extends PlainBinding {
    @NonNull
    public final View n;

    @NonNull
    public final View o;

    @NonNull
    public final ProgressBar p;

    @NonNull
    public final TextView q;

    @NonNull
    public final View r;

    @NonNull
    public final TextView s;

    public DialogUpdateTypeBinding(Object _bindingComponent, View _root, View n, View o, ProgressBar p,
            TextView q, View r, TextView s) {
        super(_bindingComponent, _root);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
