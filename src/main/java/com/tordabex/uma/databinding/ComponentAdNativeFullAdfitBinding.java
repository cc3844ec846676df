/*
 * Binds component_ad_native_full_adfit, rooted in an AdFitNativeAdView, to fields for title, body,
 * profile name, media view, call-to-action button and a close-ad container. inflate builds the
 * tree, and bind resolves six children by id in a fixed order. The root is exposed both through
 * getRoot and as containerView. Any absent child makes bind throw a NullPointerException naming
 * it, so callers never get a partly filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

public final class ComponentAdNativeFullAdfitBinding implements ViewBinding {
  @NonNull
  private final AdFitNativeAdView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  /**
   * Typed as LinearLayout, so the layout element with this id must be a LinearLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonCloseAd;

  /**
   * Refers to the root view itself, since bind casts the root and does not look this up.
   */
  @NonNull
  public final AdFitNativeAdView containerView;

  @NonNull
  public final AdFitMediaView mediaView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind creates instances, and only after every required view was found.
   */
  private ComponentAdNativeFullAdfitBinding(@NonNull AdFitNativeAdView rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatButton buttonCallToAction,
      @NonNull LinearLayout buttonCloseAd, @NonNull AdFitNativeAdView containerView,
      @NonNull AdFitMediaView mediaView, @NonNull TextView profileNameTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonCallToAction = buttonCallToAction;
    this.buttonCloseAd = buttonCloseAd;
    this.containerView = containerView;
    this.mediaView = mediaView;
    this.profileNameTextView = profileNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public AdFitNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAdNativeFullAdfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAdNativeFullAdfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; attach is false here, and the add below covers
    // the attachToParent case.
    View root = inflater.inflate(R.layout.component_ad_native_full_adfit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAdNativeFullAdfitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Order is bodyTextView, buttonCallToAction, buttonCloseAd, the root cast, mediaView,
    // profileNameTextView, then titleTextView, and the first null ends the block. For example,
    // with buttonCloseAd and titleTextView both absent, id is R.id.buttonCloseAd at the break.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.buttonCallToAction;
      AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.buttonCloseAd;
      LinearLayout buttonCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseAd == null) {
        break missingId;
      }

      // The cast sits between lookups without touching id; a root of the wrong type throws
      // ClassCastException here.
      AdFitNativeAdView containerView = (AdFitNativeAdView) rootView;

      id = R.id.mediaView;
      AdFitMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentAdNativeFullAdfitBinding((AdFitNativeAdView) rootView, bodyTextView,
          buttonCallToAction, buttonCloseAd, containerView, mediaView, profileNameTextView,
          titleTextView);
    }
    // getResourceName yields a package:type/entry string, so the message names the view instead of
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
