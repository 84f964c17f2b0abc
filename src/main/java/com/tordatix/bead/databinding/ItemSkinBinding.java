/*
 * Declares the skin image view and the RySkinDTO field behind the abstract setItem; the
 * implementing class locates the view and supplies the setter.
 */
package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.bead.dto.RySkinDTO;

/**
 * Binding for R.layout.item_skin: imgSkin is the skin image, item (variable id 9) the skin shown.
 */
public abstract class ItemSkinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSkin;

    /**
     * Protected, with no getter here; ItemSkinBindingImpl.setItem stores it.
     */
    @Bindable
    protected RySkinDTO mItem;

    protected ItemSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSkin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSkin = imgSkin;
    }

    public abstract void setItem(@Nullable RySkinDTO item);
}
