package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_rank: imgHead is the avatar; setCount(..) sets the count, setBadge(..) the place badge,
 * setTitle(..) the place title image and setName(..) the name.
 */
public abstract class ViewRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHead;

    @Nullable
    protected String mCount;
    protected int mBadge;
    protected int mTitle;
    @Nullable
    protected String mName;

    protected ViewRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
    }

    public abstract void setCount(@Nullable String count);

    public abstract void setBadge(int badge);

    public abstract void setTitle(int title);

    public abstract void setName(@Nullable String name);
}
