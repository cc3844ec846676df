/*
 * Wraps the component_event_item_ad layout, whose root FrameLayout is itself the ad container, so
 * callers get that container from adView or getRoot. inflate creates the tree and delegates to
 * bind, which needs no child lookups.
 */
package com.tordabex.uma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;

public final class ComponentEventItemAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout adView;

  private ComponentEventItemAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_event_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventItemAdBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming rootView; a root that is not a
    // FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adView = (FrameLayout) rootView;

    return new ComponentEventItemAdBinding((FrameLayout) rootView, adView);
  }
}
