/*
 * Binds the ranking page in two passes chosen by dirty bits. The constant pass gives the three top
 * views their fixed places and puts a vertical LinearLayoutManager on the list. The model pass
 * puts rankVM's adapter on the list. Setters and invalidateAll only raise bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and runs the passes they
 * select.
 */
package com.tordatix.bead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.bead.BR;
import com.tordatix.bead.ui.view.RankView;
import com.tordatix.bead.ui.view.RankViewAdapter;
import com.tordatix.bead.ui.vm.RankVM;

/**
 * Binds the ranking page: the three RankViews get their places 1 to 3, and rankVM's adapter
 * (places 4 on) fills the list.
 */
public class FgRankBindingImpl extends FgRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 = rankVM, 0x2 = constant values
    public long mDirtyFlags = -1L;

    public FgRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FgRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RankView) bindings[1], (RankView) bindings[2], (RankView) bindings[3]
            , (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.rankViewA.setTag(null);
        this.rankViewB.setTag(null);
        this.rankViewC.setTag(null);
        this.rankList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The constant bit alone is enough, because the
                // adapter step also runs on it (0x2 & 0x3 is nonzero), so a pending rankVM bit is
                // still served.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 38 is the binding variable id of rankVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setRankVM((RankVM) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankVM(@Nullable RankVM RankVM) {
        this.mRankVM = RankVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed: the adapter redraws the list itself.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a setter running meanwhile
            // raises a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        RankVM rankVM = mRankVM;
        if ((dirtyFlags & 0x2L) != 0L) {
            RankViewAdapter.setDetail(this.rankViewA, 1);
            RankViewAdapter.setDetail(this.rankViewB, 2);
            RankViewAdapter.setDetail(this.rankViewC, 3);
            this.rankList.setLayoutManager(new LinearLayoutManager(this.rankList.getContext()));
        }
        // Example: after setRankVM only 0x1 is set, so the places and layout manager are left
        // alone and only the adapter is swapped; a null rankVM clears the adapter.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rankList.setAdapter(rankVM != null ? rankVM.getAdapter() : null);
        }
    }
}
