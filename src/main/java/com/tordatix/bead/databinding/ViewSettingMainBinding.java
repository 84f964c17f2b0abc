package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_setting_main: the icon and the name of one entry of the settings panel.
 */
public abstract class ViewSettingMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvName;

    public ViewSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }
}
