/*
 * Maps its layout's three views into the base class's fields and clears their tags. It defines no
 * dirty flags or executeBindings, so after construction the views change only when other code acts
 * on them directly.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Maps the floating window's three views; nothing is bound, WindowsService drives them.
 */
public class ServiceWindowsBindingImpl extends ServiceWindowsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ServiceWindowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ServiceWindowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so rootLayout and root are the same view.
        super(bindingComponent, root
            , (FrameLayout) bindings[0], (ImageView) bindings[1], (LottieAnimationView) bindings[2]);
        this.rootLayout.setTag(null);
        this.imgFish.setTag(null);
        this.lottieBead.setTag(null);
        setRootTag(root);
    }
}
