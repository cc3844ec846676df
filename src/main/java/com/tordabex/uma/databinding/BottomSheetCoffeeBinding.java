/*
 * Binds the bottom_sheet_coffee layout, whose root is a LinearLayout, to typed fields for the
 * subscribe button and its label, the free-trial and price texts, and the two title views. inflate
 * produces the view tree and passes it to bind. bind looks up six children by id in a fixed order,
 * casts the root and builds the instance through the private constructor. A missing child stops
 * binding with a NullPointerException that names its id, so a returned binding never holds a null
 * field.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;

public final class BottomSheetCoffeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout buttonSubscribeCoffee;

  @NonNull
  public final TextView buttonSubscribeCoffeeText;

  @NonNull
  public final TextView textFreeTrialText;

  @NonNull
  public final TextView textPrice2;

  /**
   * Both title views are required: the layout must contain this one and titleWithoutPromotion, or
   * bind throws.
   */
  @NonNull
  public final LinearLayout titleWithPromotion;

  @NonNull
  public final TextView titleWithoutPromotion;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BottomSheetCoffeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonSubscribeCoffee, @NonNull TextView buttonSubscribeCoffeeText,
      @NonNull TextView textFreeTrialText, @NonNull TextView textPrice2,
      @NonNull LinearLayout titleWithPromotion, @NonNull TextView titleWithoutPromotion) {
    this.rootView = rootView;
    this.buttonSubscribeCoffee = buttonSubscribeCoffee;
    this.buttonSubscribeCoffeeText = buttonSubscribeCoffeeText;
    this.textFreeTrialText = textFreeTrialText;
    this.textPrice2 = textPrice2;
    this.titleWithPromotion = titleWithPromotion;
    this.titleWithoutPromotion = titleWithoutPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params; attaching is left to the check below,
    // so one path serves both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_coffee, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoffeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Lookup order decides which id is reported when several views are missing. If textPrice2 and
    // titleWithPromotion are both absent, id is R.id.textPrice2 at the break, and that name
    // appears in the message.
    missingId: {
      id = R.id.buttonSubscribeCoffee;
      LinearLayout buttonSubscribeCoffee = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribeCoffee == null) {
        break missingId;
      }

      id = R.id.buttonSubscribeCoffeeText;
      TextView buttonSubscribeCoffeeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribeCoffeeText == null) {
        break missingId;
      }

      id = R.id.textFreeTrialText;
      TextView textFreeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTrialText == null) {
        break missingId;
      }

      id = R.id.textPrice2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.titleWithPromotion;
      LinearLayout titleWithPromotion = ViewBindings.findChildViewById(rootView, id);
      if (titleWithPromotion == null) {
        break missingId;
      }

      id = R.id.titleWithoutPromotion;
      TextView titleWithoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (titleWithoutPromotion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException, not the missing-view message.
      return new BottomSheetCoffeeBinding((LinearLayout) rootView, buttonSubscribeCoffee,
          buttonSubscribeCoffeeText, textFreeTrialText, textPrice2, titleWithPromotion,
          titleWithoutPromotion);
    }
    // The resource name comes from the root's Resources, so the message shows a package:type/entry
    // string in place of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
