package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rainy.base.databinding.PlainBinding;

/**
 * Binding for R.layout.view_setting_main: the icon and the name of one entry of the settings panel.
 */
public abstract class ViewSettingMainBinding extends PlainBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvName;

    public ViewSettingMainBinding(Object _bindingComponent, View _root, ImageView imgIcon, TextView tvName) {
        super(_bindingComponent, _root);
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }
}
