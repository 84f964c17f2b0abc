/*
 * Maps the app's layouts to their binding classes for the data binding library. getDataBinder
 * turns an R.layout id into a local index through layoutIds, checks the root view's tag against
 * InnerLayoutIdLookup, then constructs the matching binding; getLayoutId resolves a tag string the
 * same way, convertBrIdToString names BR ids through InnerBrLookup, and collectDependencies lists
 * the mappers for other modules. Adding a layout means adding a local constant, a layoutIds entry,
 * a tag entry and a switch case together, since leaving one out makes the layout fail to build,
 * resolve to null or throw.
 */
package com.tordatix.bead;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tordatix.bead.databinding.ActAccountBindingImpl;
import com.tordatix.bead.databinding.ActBuyBindingImpl;
import com.tordatix.bead.databinding.ActMainBindingImpl;
import com.tordatix.bead.databinding.DialogBuyBindingImpl;
import com.tordatix.bead.databinding.DialogExitBindingImpl;
import com.tordatix.bead.databinding.DialogRationBindingImpl;
import com.tordatix.bead.databinding.FgCustomBindingImpl;
import com.tordatix.bead.databinding.FgFishBindingImpl;
import com.tordatix.bead.databinding.FgMeBindingImpl;
import com.tordatix.bead.databinding.FgRankBindingImpl;
import com.tordatix.bead.databinding.FgSettingBindingImpl;
import com.tordatix.bead.databinding.ItemPriceBindingImpl;
import com.tordatix.bead.databinding.ItemSkinBindingImpl;
import com.tordatix.bead.databinding.ServiceWindowsBindingImpl;
import com.tordatix.bead.databinding.ViewRankBindingImpl;
import com.tordatix.bead.databinding.ViewSettingMainBindingImpl;
import com.tordatix.bead.databinding.ViewSizeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of the app's layouts, as a data binding build would generate it.
 * It answers null for any layout it does not list and names the framework's mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because 0 is the "not found" value of layoutIds. R values are not
   * final, so getDataBinder switches on these instead.
   */
  public final static int layoutActAccount = 1;

  public final static int layoutActBuy = 2;

  public final static int layoutActMain = 3;

  public final static int layoutDialogBuy = 4;

  public final static int layoutDialogExit = 5;

  public final static int layoutDialogRation = 6;

  public final static int layoutFgCustom = 7;

  public final static int layoutFgFish = 8;

  public final static int layoutFgMe = 9;

  public final static int layoutFgRank = 10;

  public final static int layoutFgSetting = 11;

  public final static int layoutItemPrice = 12;

  public final static int layoutItemSkin = 13;

  public final static int layoutServiceWindows = 14;

  public final static int layoutViewRank = 15;

  public final static int layoutViewSettingMain = 16;

  /**
   * 17 is also the number of layouts, matching the capacities given to layoutIds and
   * InnerLayoutIdLookup.sKeys.
   */
  public final static int layoutViewSize = 17;

  /**
   * Keyed by R.layout id; get answers 0 for an id that is not listed, which getDataBinder reads as
   * not found.
   */
  public final static SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // act_account maps to 1, so getDataBinder with R.layout.act_account reaches the
    // layoutActAccount case.
    layoutIds.put(R.layout.act_account, layoutActAccount);
    layoutIds.put(R.layout.act_buy, layoutActBuy);
    layoutIds.put(R.layout.act_main, layoutActMain);
    layoutIds.put(R.layout.dialog_buy, layoutDialogBuy);
    layoutIds.put(R.layout.dialog_exit, layoutDialogExit);
    layoutIds.put(R.layout.dialog_ration, layoutDialogRation);
    layoutIds.put(R.layout.fg_custom, layoutFgCustom);
    layoutIds.put(R.layout.fg_fish, layoutFgFish);
    layoutIds.put(R.layout.fg_me, layoutFgMe);
    layoutIds.put(R.layout.fg_rank, layoutFgRank);
    layoutIds.put(R.layout.fg_setting, layoutFgSetting);
    layoutIds.put(R.layout.item_price, layoutItemPrice);
    layoutIds.put(R.layout.item_skin, layoutItemSkin);
    layoutIds.put(R.layout.service_windows, layoutServiceWindows);
    layoutIds.put(R.layout.view_rank, layoutViewRank);
    layoutIds.put(R.layout.view_setting_main, layoutViewSettingMain);
    layoutIds.put(R.layout.view_size, layoutViewSize);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Layouts of the com.rainy.base module, whose R and bindings AboutFg and FeedFg use, are not
    // listed here and are left to this mapper.
    result.add(new com.rainy.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not listed here.
   * It throws when the root's tag is not the "layout/<name>_0" of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example R.layout.act_buy gives 2, while a layout from another module gives 0 and falls
    // through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each listed layout's root carries a tag such as "layout/act_buy_0" from the data binding
      // build; a root without one throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      Integer tagLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
      // The tag must resolve to the same R.layout id that was asked for, so a view tagged for
      // act_main but requested as act_buy throws here. The Integer is unboxed, so the ids compare
      // by value.
      if(tagLayoutId == null || tagLayoutId != layoutId) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch(localizedLayoutId) {
        case layoutActAccount: return new ActAccountBindingImpl(bindingComponent, view);
        case layoutActBuy: return new ActBuyBindingImpl(bindingComponent, view);
        case layoutActMain: return new ActMainBindingImpl(bindingComponent, view);
        case layoutDialogBuy: return new DialogBuyBindingImpl(bindingComponent, view);
        case layoutDialogExit: return new DialogExitBindingImpl(bindingComponent, view);
        case layoutDialogRation: return new DialogRationBindingImpl(bindingComponent, view);
        case layoutFgCustom: return new FgCustomBindingImpl(bindingComponent, view);
        case layoutFgFish: return new FgFishBindingImpl(bindingComponent, view);
        case layoutFgMe: return new FgMeBindingImpl(bindingComponent, view);
        case layoutFgRank: return new FgRankBindingImpl(bindingComponent, view);
        case layoutFgSetting: return new FgSettingBindingImpl(bindingComponent, view);
        case layoutItemPrice: return new ItemPriceBindingImpl(bindingComponent, view);
        case layoutItemSkin: return new ItemSkinBindingImpl(bindingComponent, view);
        case layoutServiceWindows: return new ServiceWindowsBindingImpl(bindingComponent, view);
        case layoutViewRank: return new ViewRankBindingImpl(bindingComponent, view);
        case layoutViewSettingMain: return new ViewSettingMainBindingImpl(bindingComponent, view);
        case layoutViewSize: return new ViewSizeBindingImpl(bindingComponent, view);
      }
    }
    // Also reached if localizedLayoutId matched no case, which the listed constants never produce.
    return null;
  }

  /** No app layout has several roots. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Answers null for every layoutId, whatever the views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value layoutIds uses.
    if (tag == null) {
      return 0;
    }
    // For example "layout/fg_me_0" gives R.layout.fg_me, while "layout/fg_me_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup, such as 3 or 10, give null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of the ids in BR. */
  public static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight entries below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // These pairs repeat the constants of BR; changing an id in BR without changing it here
      // makes convertBrIdToString return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "appVM");
      sKeys.put(2, "shareVM");
      sKeys.put(9, "item");
      sKeys.put(17, "priceItem");
      sKeys.put(21, "priceVM");
      sKeys.put(37, "commonUserVM");
      sKeys.put(38, "viewModel");
    }
  }

  /** Maps each "layout/<name>_0" root tag to its R.layout id. */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 17 matches the seventeen tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The _0 suffix marks the layout's root tag, the one getDataBinder checks.
      sKeys.put("layout/act_account_0", R.layout.act_account);
      sKeys.put("layout/act_buy_0", R.layout.act_buy);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/dialog_buy_0", R.layout.dialog_buy);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_ration_0", R.layout.dialog_ration);
      sKeys.put("layout/fg_custom_0", R.layout.fg_custom);
      sKeys.put("layout/fg_fish_0", R.layout.fg_fish);
      sKeys.put("layout/fg_me_0", R.layout.fg_me);
      sKeys.put("layout/fg_rank_0", R.layout.fg_rank);
      sKeys.put("layout/fg_setting_0", R.layout.fg_setting);
      sKeys.put("layout/item_price_0", R.layout.item_price);
      sKeys.put("layout/item_skin_0", R.layout.item_skin);
      sKeys.put("layout/service_windows_0", R.layout.service_windows);
      sKeys.put("layout/view_rank_0", R.layout.view_rank);
      sKeys.put("layout/view_setting_main_0", R.layout.view_setting_main);
      sKeys.put("layout/view_size_0", R.layout.view_size);
    }
  }
}
