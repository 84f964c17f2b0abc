/*
 * Declares the six layout views and four bindable view-model fields of the fg_me layout, with
 * getters here and setters left abstract for a subclass that marks them dirty and schedules a
 * rebind. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fg_me. The forms without a component pass DataBindingUtil.getDefaultComponent(),
 * and the result is cast to this type.
 */
package com.tordatix.bead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.vm.AppVM;
import com.tordatix.bead.ui.vm.MeVM;
import com.tordatix.bead.ui.vm.ShareVM;

public abstract class FgMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView vipDescText;

  /**
   * Read by the getters and by the subclass's binding and click code; assigned in the subclass's
   * setters.
   */
  @Bindable
  public AppVM mAppVM;

  @Bindable
  public ShareVM mShareVM;

  @Bindable
  public CommonUserVM mCommonUserVM;

  @Bindable
  public MeVM mMeVM;

  /**
   * _localFieldCount is how many LiveData slots the subclass observes; the views are stored as
   * given.
   */
  public FgMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout topLayout, LinearLayout bottomLayout, TextView nicknameText,
      TextView userIdText, TextView vipDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nicknameText = nicknameText;
    this.userIdText = userIdText;
    this.vipDescText = vipDescText;
  }

  public abstract void setAppVM(@Nullable AppVM appVM);

  @Nullable
  public AppVM getAppVM() {
    return mAppVM;
  }

  public abstract void setShareVM(@Nullable ShareVM shareVM);

  @Nullable
  public ShareVM getShareVM() {
    return mShareVM;
  }

  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  @Nullable
  public CommonUserVM getCommonUserVM() {
    return mCommonUserVM;
  }

  public abstract void setMeVM(@Nullable MeVM meVM);

  @Nullable
  public MeVM getMeVM() {
    return mMeVM;
  }

  @NonNull
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<FgMeBinding>inflateInternal(inflater, R.layout.fg_me, root, attachToRoot, component);
  }

  @NonNull
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied during inflation.
    return ViewDataBinding.<FgMeBinding>inflateInternal(inflater, R.layout.fg_me, null, false, component);
  }

  public static FgMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fg_me instead of inflating a new one.
    return (FgMeBinding)bind(component, view, R.layout.fg_me);
  }
}
