/*
 * Bindable property ids 0 to 4; InnerBrLookup in DataBinderMapperImpl maps these numbers back to
 * the same names.
 */
package com.tordabex.uma;

public class BR {
  public static final int _all = 0;

  public static final int eventItemComponentViewData = 1;

  public static final int mainImage = 2;

  public static final int subText = 3;

  public static final int titleText = 4;
}
