/*
 * Wraps the activity_overlay_quit layout, whose root serves both as the binding's root and as
 * layoutOverlayQuit, with one child view found by id. Inflation delegates to bind, which throws if
 * that child is absent.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordabex.uma.R;

public final class ActivityOverlayQuitBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View areaOverlayQuit;

  @NonNull
  public final FrameLayout layoutOverlayQuit;

  private ActivityOverlayQuitBinding(@NonNull FrameLayout rootView,
      @NonNull View areaOverlayQuit, @NonNull FrameLayout layoutOverlayQuit) {
    this.rootView = rootView;
    this.areaOverlayQuit = areaOverlayQuit;
    this.layoutOverlayQuit = layoutOverlayQuit;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overlay_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayQuitBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // Only areaOverlayQuit can fail the check, so it is the only id the error message can name.
    missingId: {
      id = R.id.areaOverlayQuit;
      View areaOverlayQuit = ViewBindings.findChildViewById(rootView, id);
      if (areaOverlayQuit == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it is the same object as rootView and throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutOverlayQuit = (FrameLayout) rootView;

      return new ActivityOverlayQuitBinding((FrameLayout) rootView, areaOverlayQuit,
          layoutOverlayQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
