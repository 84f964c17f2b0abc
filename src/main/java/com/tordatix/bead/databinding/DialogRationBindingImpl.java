/*
 * Finds the rotation dialog's animation and text views by id, passes them to DialogRationBinding
 * and links the root to this binding; nothing is observed.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tordatix.bead.R;

/**
 * The rotation dialog has no variables: RotationBuyDialog sets up the animation and the click.
 */
public class DialogRationBindingImpl extends DialogRationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_animation, 1);
        sViewsWithIds.put(R.id.tv_buy, 2);
    }

    public DialogRationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, lottie_animation at 1 and tv_buy at 2, matching the casts in
        // the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogRationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[1], (TextView) bindings[2]
            );
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
    }
}
