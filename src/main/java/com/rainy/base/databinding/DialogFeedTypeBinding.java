package com.rainy.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_feed_type: the list the type rows are added to.
 */
public abstract class DialogFeedTypeBinding extends PlainBinding {
    @NonNull
    public final LinearLayout list;

    public DialogFeedTypeBinding(Object _bindingComponent, View _root, LinearLayout list) {
        super(_bindingComponent, _root);
        this.list = list;
    }
}
