/*
 * Binds component_box_coffee, a LinearLayout-rooted layout, to an image, a coffee-count text, and
 * title and sub texts. inflate builds the tree and hands it to bind. bind casts the root, looks up
 * four children by id and builds the instance through the private constructor; an absent child
 * makes bind throw with its resource name.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;

public final class ComponentBoxCoffeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout componentBoxCoffee;

  @NonNull
  public final ImageView imageCoffee;

  @NonNull
  public final TextView subTextID;

  @NonNull
  public final TextView textCurrentCoffeeCnt;

  @NonNull
  public final TextView titleTextID;

  /**
   * Private, so instances exist only after bind found all four children.
   */
  private ComponentBoxCoffeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentBoxCoffee, @NonNull ImageView imageCoffee,
      @NonNull TextView subTextID, @NonNull TextView textCurrentCoffeeCnt,
      @NonNull TextView titleTextID) {
    this.rootView = rootView;
    this.componentBoxCoffee = componentBoxCoffee;
    this.imageCoffee = imageCoffee;
    this.subTextID = subTextID;
    this.textCurrentCoffeeCnt = textCurrentCoffeeCnt;
    this.titleTextID = titleTextID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBoxCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBoxCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.component_box_coffee, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBoxCoffeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Runs before id is assigned, and a non-LinearLayout root throws ClassCastException here.
      // Every break follows an assignment to id, so the code after the block always has a set id.
      LinearLayout componentBoxCoffee = (LinearLayout) rootView;

      // Example: if imageCoffee is absent, id is R.id.imageCoffee at the break, and the three text
      // lookups are skipped.
      id = R.id.imageCoffee;
      ImageView imageCoffee = ViewBindings.findChildViewById(rootView, id);
      if (imageCoffee == null) {
        break missingId;
      }

      id = R.id.subTextID;
      TextView subTextID = ViewBindings.findChildViewById(rootView, id);
      if (subTextID == null) {
        break missingId;
      }

      id = R.id.textCurrentCoffeeCnt;
      TextView textCurrentCoffeeCnt = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentCoffeeCnt == null) {
        break missingId;
      }

      id = R.id.titleTextID;
      TextView titleTextID = ViewBindings.findChildViewById(rootView, id);
      if (titleTextID == null) {
        break missingId;
      }

      return new ComponentBoxCoffeeBinding((LinearLayout) rootView, componentBoxCoffee, imageCoffee,
          subTextID, textCurrentCoffeeCnt, titleTextID);
    }
    // getResourceName turns the last id tried into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
