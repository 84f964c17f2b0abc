package com.tordatix.bead.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_rank: n is the avatar; q(..) sets the count, r(..) the place badge,
 * s(..) the place title image and t(..) the name.
 */
public abstract class ViewRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView n;

    @Nullable
    protected String mCount;
    protected int mBadge;
    protected int mTitle;
    @Nullable
    protected String mName;

    protected ViewRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView n) {
        super(_bindingComponent, _root, _localFieldCount);
        this.n = n;
    }

    public abstract void q(@Nullable String count);

    public abstract void r(int badge);

    public abstract void s(int title);

    public abstract void t(@Nullable String name);
}
