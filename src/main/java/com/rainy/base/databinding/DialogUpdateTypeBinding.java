package com.rainy.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_update_type: updateClose closes, updateProgressLayout is the progress area shown while
 * downloading, updateProgress its bar, updateContent the release notes, updateDownload the download button, updateVersion the version.
 */
public abstract class DialogUpdateTypeBinding extends PlainBinding {
    @NonNull
    public final View updateClose;

    @NonNull
    public final View updateProgressLayout;

    @NonNull
    public final ProgressBar updateProgress;

    @NonNull
    public final TextView updateContent;

    @NonNull
    public final View updateDownload;

    @NonNull
    public final TextView updateVersion;

    public DialogUpdateTypeBinding(Object _bindingComponent, View _root, View updateClose, View updateProgressLayout, ProgressBar updateProgress,
            TextView updateContent, View updateDownload, TextView updateVersion) {
        super(_bindingComponent, _root);
        this.updateClose = updateClose;
        this.updateProgressLayout = updateProgressLayout;
        this.updateProgress = updateProgress;
        this.updateContent = updateContent;
        this.updateDownload = updateDownload;
        this.updateVersion = updateVersion;
    }
}
