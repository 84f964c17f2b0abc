/*
 * Holds the three RankView fields, the RecyclerView and a bindable RankVM for the fg_rank layout,
 * with static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fg_rank. The forms without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.bead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.bead.R;
import com.tordatix.bead.ui.view.RankView;
import com.tordatix.bead.ui.vm.RankVM;

public abstract class FgRankBinding extends ViewDataBinding {
  @NonNull
  public final RankView rankViewA;

  @NonNull
  public final RankView rankViewB;

  @NonNull
  public final RankView rankViewC;

  @NonNull
  public final RecyclerView rankList;

  /**
   * Returned by getRankVM; assigned through a subclass's setRankVM.
   */
  @Bindable
  public RankVM mRankVM;

  /**
   * _localFieldCount is the subclass's LiveData slot count; the views are stored unchanged.
   */
  public FgRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RankView rankViewA, RankView rankViewB, RankView rankViewC, RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankViewA = rankViewA;
    this.rankViewB = rankViewB;
    this.rankViewC = rankViewC;
    this.rankList = rankList;
  }

  public abstract void setRankVM(@Nullable RankVM rankVM);

  @Nullable
  public RankVM getRankVM() {
    return mRankVM;
  }

  @NonNull
  public static FgRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FgRankBinding>inflateInternal(inflater, R.layout.fg_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FgRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FgRankBinding>inflateInternal(inflater, R.layout.fg_rank, null, false, component);
  }

  public static FgRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fg_rank view; the cast narrows the result to this type.
    return (FgRankBinding)bind(component, view, R.layout.fg_rank);
  }
}
