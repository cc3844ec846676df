/*
 * Gives typed, non-null access to the views of the component_main_menu layout so callers do not
 * repeat ID lookups. Callers either inflate the layout with one of the inflate overloads, which
 * both finish in bind, or hand an already inflated view straight to bind. bind resolves ten child
 * views by ID in a fixed order and treats the root LinearLayout itself as layoutMenu. It builds
 * the object only when every lookup succeeds; otherwise it throws, naming the first ID it could
 * not find.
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

import com.tordabex.uma.R;

public final class ComponentMainMenuBinding {
  /**
   * Same object as layoutMenu, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SubTxtRemoveAd;

  @NonNull
  public final LinearLayout boxDiscordID;

  @NonNull
  public final LinearLayout btnAdRemove;

  @NonNull
  public final LinearLayout buttonDestroySetting;

  @NonNull
  public final ImageView imgHappy;

  @NonNull
  public final ImageView imgScissor;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextView textLocalId;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView txtRemoveAd;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private ComponentMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SubTxtRemoveAd, @NonNull LinearLayout boxDiscordID,
      @NonNull LinearLayout btnAdRemove, @NonNull LinearLayout buttonDestroySetting,
      @NonNull ImageView imgHappy, @NonNull ImageView imgScissor, @NonNull LinearLayout layoutMenu,
      @NonNull TextView textLocalId, @NonNull TextView textPrice, @NonNull TextView textVersion,
      @NonNull TextView txtRemoveAd) {
    this.rootView = rootView;
    this.SubTxtRemoveAd = SubTxtRemoveAd;
    this.boxDiscordID = boxDiscordID;
    this.btnAdRemove = btnAdRemove;
    this.buttonDestroySetting = buttonDestroySetting;
    this.imgHappy = imgHappy;
    this.imgScissor = imgScissor;
    this.layoutMenu = layoutMenu;
    this.textLocalId = textLocalId;
    this.textPrice = textPrice;
    this.textVersion = textVersion;
    this.txtRemoveAd = txtRemoveAd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the layout's root are not applied.
   */
  @NonNull
  public static ComponentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent;
    // the parent is passed only to build matching LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.component_main_menu, parent, false);
    // attachToParent true with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMainMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Worked case: if btnAdRemove is absent, the first two lookups pass, id is set to
    // R.id.btnAdRemove, the break skips the constructor, and the exception below names
    // btnAdRemove.
    missingId: {
      id = R.id.SubTxtRemoveAd;
      TextView SubTxtRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (SubTxtRemoveAd == null) {
        break missingId;
      }

      id = R.id.boxDiscordID;
      LinearLayout boxDiscordID = ViewBindings.findChildViewById(rootView, id);
      if (boxDiscordID == null) {
        break missingId;
      }

      id = R.id.btnAdRemove;
      LinearLayout btnAdRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnAdRemove == null) {
        break missingId;
      }

      id = R.id.buttonDestroySetting;
      LinearLayout buttonDestroySetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonDestroySetting == null) {
        break missingId;
      }

      id = R.id.imgHappy;
      ImageView imgHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgHappy == null) {
        break missingId;
      }

      id = R.id.imgScissor;
      ImageView imgScissor = ViewBindings.findChildViewById(rootView, id);
      if (imgScissor == null) {
        break missingId;
      }

      // Cast, not looked up, so no ID is checked for layoutMenu; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutMenu = (LinearLayout) rootView;

      id = R.id.textLocalId;
      TextView textLocalId = ViewBindings.findChildViewById(rootView, id);
      if (textLocalId == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.txtRemoveAd;
      TextView txtRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAd == null) {
        break missingId;
      }

      return new ComponentMainMenuBinding((LinearLayout) rootView, SubTxtRemoveAd, boxDiscordID,
          btnAdRemove, buttonDestroySetting, imgHappy, imgScissor, layoutMenu, textLocalId,
          textPrice, textVersion, txtRemoveAd);
    }
    // id still holds the failed ID; getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
