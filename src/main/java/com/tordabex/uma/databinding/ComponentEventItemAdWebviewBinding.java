/*
 * Wraps the component_event_item_ad_webview layout by holding only its root FrameLayout, with no
 * child views bound. Both inflate overloads build the tree and pass it to bind, which checks for
 * null and casts.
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

public final class ComponentEventItemAdWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ComponentEventItemAdWebviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventItemAdWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventItemAdWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens in the addView step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_event_item_ad_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventItemAdWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ComponentEventItemAdWebviewBinding((FrameLayout) rootView);
  }
}
