package com.tordatix.bead;

/**
 * The binding variable ids of the app's layouts;
 * 38 is each screen's own view model, whatever the screen calls it (account, buyVM, fishVM, meVM...).
 */
public class BR {
  public static final int _all = 0;

  public static final int appVM = 1;

  public static final int shareVM = 2;

  public static final int item = 9;

  public static final int priceItem = 17;

  public static final int priceVM = 21;

  public static final int commonUserVM = 37;

  public static final int viewModel = 38;
}
