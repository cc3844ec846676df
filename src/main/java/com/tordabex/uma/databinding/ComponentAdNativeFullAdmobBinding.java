/*
 * Binds component_ad_native_full_admob, rooted in a NativeAdView, to fields for title, body,
 * profile name, an icon image, media view, call-to-action button and a close-ad container. inflate
 * builds the view tree and passes it to bind. bind looks up seven children by id in a fixed order,
 * reuses the root as containerView and calls the private constructor. A missing child makes bind
 * throw a NullPointerException with its resource name, so every returned binding has all fields
 * set.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ComponentAdNativeFullAdmobBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  @NonNull
  public final LinearLayout buttonCloseAd;

  /**
   * The same object as rootView and getRoot: bind fills it by casting the root, not through a
   * lookup.
   */
  @NonNull
  public final NativeAdView containerView;

  /**
   * Required like the other children; a layout without imageIconView cannot be bound.
   */
  @NonNull
  public final ImageView imageIconView;

  /**
   * Typed as the Google Mobile Ads MediaView, so the element with this id must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind creates instances, after all seven lookups have returned views.
   */
  private ComponentAdNativeFullAdmobBinding(@NonNull NativeAdView rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatButton buttonCallToAction,
      @NonNull LinearLayout buttonCloseAd, @NonNull NativeAdView containerView,
      @NonNull ImageView imageIconView, @NonNull MediaView mediaView,
      @NonNull TextView profileNameTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonCallToAction = buttonCallToAction;
    this.buttonCloseAd = buttonCloseAd;
    this.containerView = containerView;
    this.imageIconView = imageIconView;
    this.mediaView = mediaView;
    this.profileNameTextView = profileNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAdNativeFullAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAdNativeFullAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but leaves attaching to the check below.
    View root = inflater.inflate(R.layout.component_ad_native_full_admob, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAdNativeFullAdmobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // imageIconView is missing, the three earlier lookups and the root cast succeed, id is
    // R.id.imageIconView, and mediaView and later views are never searched.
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

      // Does not change id; a root that is not a NativeAdView throws ClassCastException here, not
      // the missing-view exception.
      NativeAdView containerView = (NativeAdView) rootView;

      id = R.id.imageIconView;
      ImageView imageIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageIconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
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

      return new ComponentAdNativeFullAdmobBinding((NativeAdView) rootView, bodyTextView,
          buttonCallToAction, buttonCloseAd, containerView, imageIconView, mediaView,
          profileNameTextView, titleTextView);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
