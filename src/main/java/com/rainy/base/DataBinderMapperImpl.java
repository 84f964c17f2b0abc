/*
 * Picks the data-binding class for each of this package's 21 layouts and translates between layout
 * tags, layout resource ids and binding variable names. getDataBinder looks the resource id up in
 * layoutIds to get a local index from 1 to 21, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId does the reverse
 * step, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * maps numeric variable ids to names through InnerBrLookup. All lookup tables are static and
 * filled once in static initializers. collectDependencies hands back mappers from other packages,
 * because this one answers only for its own layouts.
 */
package com.rainy.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.databinding.ActDevBindingImpl;
import com.rainy.base.databinding.DialogFeedTypeBindingImpl;
import com.rainy.base.databinding.DialogLoadingBindingImpl;
import com.rainy.base.databinding.DialogPrivacyBindingImpl;
import com.rainy.base.databinding.DialogPrivacyKlyBindingImpl;
import com.rainy.base.databinding.DialogSignAutoTimeBindingImpl;
import com.rainy.base.databinding.DialogSignDuihuanBindingImpl;
import com.rainy.base.databinding.DialogSignNeedBindingImpl;
import com.rainy.base.databinding.DialogSignVipBindingImpl;
import com.rainy.base.databinding.DialogUpdateTypeBindingImpl;
import com.rainy.base.databinding.FgAboutBindingImpl;
import com.rainy.base.databinding.FgFeedBindingImpl;
import com.rainy.base.databinding.FgSignBindingImpl;
import com.rainy.base.databinding.ItemFeedRefreshBindingImpl;
import com.rainy.base.databinding.ItemFeedTypeBindingImpl;
import com.rainy.base.databinding.ItemSignNeedSignBindingImpl;
import com.rainy.base.databinding.ItemSignNormalBindingImpl;
import com.rainy.base.databinding.ItemSignSignBindingImpl;
import com.rainy.base.databinding.ItemSignStarBindingImpl;
import com.rainy.base.databinding.ItemSignUserBindingImpl;
import com.rainy.base.databinding.ItemSignVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 21 with no gaps and no repeats; none may be 0, because
   * getDataBinder treats 0 as "layout not known here".
   */
  public final static int layoutActDev = 1;

  public final static int layoutDialogFeedType = 2;

  public final static int layoutDialogLoading = 3;

  public final static int layoutDialogPrivacy = 4;

  public final static int layoutDialogPrivacyKly = 5;

  public final static int layoutDialogSignAutoTime = 6;

  public final static int layoutDialogSignDuihuan = 7;

  public final static int layoutDialogSignNeed = 8;

  public final static int layoutDialogSignVip = 9;

  public final static int layoutDialogUpdateType = 10;

  public final static int layoutFgAbout = 11;

  public final static int layoutFgFeed = 12;

  public final static int layoutFgSign = 13;

  public final static int layoutItemFeedRefresh = 14;

  public final static int layoutItemFeedType = 15;

  public final static int layoutItemSignNeedSign = 16;

  public final static int layoutItemSignNormal = 17;

  public final static int layoutItemSignSign = 18;

  public final static int layoutItemSignStar = 19;

  public final static int layoutItemSignUser = 20;

  public final static int layoutItemSignVip = 21;

  /**
   * Keys are R.layout resource ids and values are the local indices declared above; the initial
   * capacity of 21 matches the number of entries put in the static block.
   */
  public final static SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Adding a layout takes four matching edits: a new constant, an entry here, a case in the
    // switch of getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the entry here,
    // getDataBinder returns null for that layout even when its switch case exists.
    layoutIds.put(R.layout.act_dev, layoutActDev);
    layoutIds.put(R.layout.dialog_feed_type, layoutDialogFeedType);
    layoutIds.put(R.layout.dialog_loading, layoutDialogLoading);
    layoutIds.put(R.layout.dialog_privacy, layoutDialogPrivacy);
    layoutIds.put(R.layout.dialog_privacy_kly, layoutDialogPrivacyKly);
    layoutIds.put(R.layout.dialog_sign_auto_time, layoutDialogSignAutoTime);
    layoutIds.put(R.layout.dialog_sign_duihuan, layoutDialogSignDuihuan);
    layoutIds.put(R.layout.dialog_sign_need, layoutDialogSignNeed);
    layoutIds.put(R.layout.dialog_sign_vip, layoutDialogSignVip);
    layoutIds.put(R.layout.dialog_update_type, layoutDialogUpdateType);
    layoutIds.put(R.layout.fg_about, layoutFgAbout);
    layoutIds.put(R.layout.fg_feed, layoutFgFeed);
    layoutIds.put(R.layout.fg_sign, layoutFgSign);
    layoutIds.put(R.layout.item_feed_refresh, layoutItemFeedRefresh);
    layoutIds.put(R.layout.item_feed_type, layoutItemFeedType);
    layoutIds.put(R.layout.item_sign_need_sign, layoutItemSignNeedSign);
    layoutIds.put(R.layout.item_sign_normal, layoutItemSignNormal);
    layoutIds.put(R.layout.item_sign_sign, layoutItemSignSign);
    layoutIds.put(R.layout.item_sign_star, layoutItemSignStar);
    layoutIds.put(R.layout.item_sign_user, layoutItemSignUser);
    layoutIds.put(R.layout.item_sign_vip, layoutItemSignVip);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below; each call builds new instances
    // instead of reusing them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in three steps, for example with layoutId = R.layout.fg_feed: layoutIds yields 12,
   * the tag must equal "layout/fg_feed_0", and an FgFeedBindingImpl is built on the view. A
   * resource id not registered here returns null, a missing tag throws RuntimeException, and a tag
   * naming any other string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an id from another package
    // becomes 0 and skips straight to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // packages' layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares from the literal side with equals, so a tag that is not a String simply
      // fails the match and is reported through its toString in the exception text.
      switch(localizedLayoutId) {
        case  layoutActDev: {
          if("layout/act_dev_0".equals(tag)) {
            return new ActDevBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_dev is invalid. Received: " + tag);
        }
        case  layoutDialogFeedType: {
          if("layout/dialog_feed_type_0".equals(tag)) {
            return new DialogFeedTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_type is invalid. Received: " + tag);
        }
        case  layoutDialogLoading: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  layoutDialogPrivacy: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  layoutDialogPrivacyKly: {
          if("layout/dialog_privacy_kly_0".equals(tag)) {
            return new DialogPrivacyKlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_kly is invalid. Received: " + tag);
        }
        case  layoutDialogSignAutoTime: {
          if("layout/dialog_sign_auto_time_0".equals(tag)) {
            return new DialogSignAutoTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_auto_time is invalid. Received: " + tag);
        }
        case  layoutDialogSignDuihuan: {
          if("layout/dialog_sign_duihuan_0".equals(tag)) {
            return new DialogSignDuihuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_duihuan is invalid. Received: " + tag);
        }
        case  layoutDialogSignNeed: {
          if("layout/dialog_sign_need_0".equals(tag)) {
            return new DialogSignNeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_need is invalid. Received: " + tag);
        }
        case  layoutDialogSignVip: {
          if("layout/dialog_sign_vip_0".equals(tag)) {
            return new DialogSignVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_vip is invalid. Received: " + tag);
        }
        case  layoutDialogUpdateType: {
          if("layout/dialog_update_type_0".equals(tag)) {
            return new DialogUpdateTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_type is invalid. Received: " + tag);
        }
        case  layoutFgAbout: {
          if("layout/fg_about_0".equals(tag)) {
            return new FgAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fg_about is invalid. Received: " + tag);
        }
        case  layoutFgFeed: {
          if("layout/fg_feed_0".equals(tag)) {
            return new FgFeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fg_feed is invalid. Received: " + tag);
        }
        case  layoutFgSign: {
          if("layout/fg_sign_0".equals(tag)) {
            return new FgSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fg_sign is invalid. Received: " + tag);
        }
        case  layoutItemFeedRefresh: {
          if("layout/item_feed_refresh_0".equals(tag)) {
            return new ItemFeedRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_refresh is invalid. Received: " + tag);
        }
        case  layoutItemFeedType: {
          if("layout/item_feed_type_0".equals(tag)) {
            return new ItemFeedTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_type is invalid. Received: " + tag);
        }
        case  layoutItemSignNeedSign: {
          if("layout/item_sign_need_sign_0".equals(tag)) {
            return new ItemSignNeedSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_need_sign is invalid. Received: " + tag);
        }
        case  layoutItemSignNormal: {
          if("layout/item_sign_normal_0".equals(tag)) {
            return new ItemSignNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_normal is invalid. Received: " + tag);
        }
        case  layoutItemSignSign: {
          if("layout/item_sign_sign_0".equals(tag)) {
            return new ItemSignSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_sign is invalid. Received: " + tag);
        }
        case  layoutItemSignStar: {
          if("layout/item_sign_star_0".equals(tag)) {
            return new ItemSignStarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_star is invalid. Received: " + tag);
        }
        case  layoutItemSignUser: {
          if("layout/item_sign_user_0".equals(tag)) {
            return new ItemSignUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_user is invalid. Received: " + tag);
        }
        case  layoutItemSignVip: {
          if("layout/item_sign_vip_0".equals(tag)) {
            return new ItemSignVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from layoutIds; every known index either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Overload for a layout made of several root views, where the tag of views[0] decides. A null or
   * empty array returns null before any lookup. A known layout whose first view has no tag throws,
   * and because the switch below has no cases, a tagged known layout also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for ids not registered in layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_sign_vip_0" gives
   * R.layout.item_sign_vip, while any string not in the table, such as "layout/item_sign_vip_1",
   * gives 0, as does a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 18 map to variable names, for example 3 gives "feedDto"; SparseArray.get returns null
   * for any other id, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the 19 variable names under ids 0 to 18 in alphabetical order, with "_all" at 0. As a
   * nested class, its table is filled the first time sKeys is used, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "descColor");
      sKeys.put(2, "detail");
      sKeys.put(3, "feedDto");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "icon_next");
      sKeys.put(8, "isGone");
      sKeys.put(9, "item");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "ryPriceVM");
      sKeys.put(12, "rySign");
      sKeys.put(13, "signNormal");
      sKeys.put(14, "signVipDto");
      sKeys.put(15, "title");
      sKeys.put(16, "titleColor");
      sKeys.put(17, "userVM");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Maps the same 21 tag strings that getDataBinder checks to their resource ids; a tag added
   * there but missing here makes getLayoutId return 0 for it. Like InnerBrLookup, this table is
   * filled only when sKeys is first used.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/act_dev_0", R.layout.act_dev);
      sKeys.put("layout/dialog_feed_type_0", R.layout.dialog_feed_type);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_kly_0", R.layout.dialog_privacy_kly);
      sKeys.put("layout/dialog_sign_auto_time_0", R.layout.dialog_sign_auto_time);
      sKeys.put("layout/dialog_sign_duihuan_0", R.layout.dialog_sign_duihuan);
      sKeys.put("layout/dialog_sign_need_0", R.layout.dialog_sign_need);
      sKeys.put("layout/dialog_sign_vip_0", R.layout.dialog_sign_vip);
      sKeys.put("layout/dialog_update_type_0", R.layout.dialog_update_type);
      sKeys.put("layout/fg_about_0", R.layout.fg_about);
      sKeys.put("layout/fg_feed_0", R.layout.fg_feed);
      sKeys.put("layout/fg_sign_0", R.layout.fg_sign);
      sKeys.put("layout/item_feed_refresh_0", R.layout.item_feed_refresh);
      sKeys.put("layout/item_feed_type_0", R.layout.item_feed_type);
      sKeys.put("layout/item_sign_need_sign_0", R.layout.item_sign_need_sign);
      sKeys.put("layout/item_sign_normal_0", R.layout.item_sign_normal);
      sKeys.put("layout/item_sign_sign_0", R.layout.item_sign_sign);
      sKeys.put("layout/item_sign_star_0", R.layout.item_sign_star);
      sKeys.put("layout/item_sign_user_0", R.layout.item_sign_user);
      sKeys.put("layout/item_sign_vip_0", R.layout.item_sign_vip);
    }
  }
}
