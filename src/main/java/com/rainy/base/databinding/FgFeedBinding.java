package com.rainy.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.tordatix.ui.view.ActionBar;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.fg_feed: the title bar, the type row and its text, the content and contact
 * inputs, the submit button.
 */
public abstract class FgFeedBinding extends PlainBinding {
    @NonNull
    public final ActionBar actionBar;

    @NonNull
    public final View typeRow;

    @NonNull
    public final TextView type;

    @NonNull
    public final EditText content;

    @NonNull
    public final EditText contact;

    @NonNull
    public final View submit;

    public FgFeedBinding(Object _bindingComponent, View _root, ActionBar actionBar, View typeRow,
            TextView type, EditText content, EditText contact, View submit) {
        super(_bindingComponent, _root);
        this.actionBar = actionBar;
        this.typeRow = typeRow;
        this.type = type;
        this.content = content;
        this.contact = contact;
        this.submit = submit;
    }
}
