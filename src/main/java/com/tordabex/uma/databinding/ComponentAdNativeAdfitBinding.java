/*
 * Binds the component_ad_native_adfit layout, rooted in an AdFitNativeAdView, to typed fields for
 * title, body, profile icon and name, media view and call-to-action button. inflate builds the
 * view tree and passes it to bind. bind looks up six children in order, treats the root itself as
 * containerView, and calls the private constructor. If any child is absent, bind throws with that
 * child's resource name, so a returned binding never has a null field.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

public final class ComponentAdNativeAdfitBinding implements ViewBinding {
  @NonNull
  private final AdFitNativeAdView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by a lookup. This gives
   * callers public access to the ad view that getRoot also returns.
   */
  @NonNull
  public final AdFitNativeAdView containerView;

  /**
   * Typed as AdFitMediaView, so the layout element with this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdFitMediaView mediaView;

  @NonNull
  public final ImageView profileIconView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind after all lookups succeeded.
   */
  private ComponentAdNativeAdfitBinding(@NonNull AdFitNativeAdView rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatButton buttonCallToAction,
      @NonNull AdFitNativeAdView containerView, @NonNull AdFitMediaView mediaView,
      @NonNull ImageView profileIconView, @NonNull TextView profileNameTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonCallToAction = buttonCallToAction;
    this.containerView = containerView;
    this.mediaView = mediaView;
    this.profileIconView = profileIconView;
    this.profileNameTextView = profileNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public AdFitNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAdNativeAdfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAdNativeAdfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but never attached by the inflater; the
    // explicit add below handles attaching.
    View root = inflater.inflate(R.layout.component_ad_native_adfit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAdNativeAdfitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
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

      // No lookup happens here, so id is unchanged. A root that is not an AdFitNativeAdView throws
      // ClassCastException at this cast and never reaches the missing-id message.
      AdFitNativeAdView containerView = (AdFitNativeAdView) rootView;

      // Example: if mediaView is absent, bodyTextView and buttonCallToAction were found and the
      // cast passed. id then becomes R.id.mediaView, the break fires, and the message carries that
      // id's name.
      id = R.id.mediaView;
      AdFitMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.profileIconView;
      ImageView profileIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconView == null) {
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

      return new ComponentAdNativeAdfitBinding((AdFitNativeAdView) rootView, bodyTextView,
          buttonCallToAction, containerView, mediaView, profileIconView, profileNameTextView,
          titleTextView);
    }
    // getResourceName converts the last id tried into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
