/*
 * Gives typed access to the five child views of the component_main_nav layout: two LinearLayouts,
 * two TextViews and one ImageView under a LinearLayout root. Both inflate overloads inflate with
 * attachToRoot false, add the root to the parent only on request, and pass it to bind. bind looks
 * up each child by ID in field order and throws as soon as one is missing, so an instance never
 * holds a null view.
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

public final class ComponentMainNavBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEventScan;

  @NonNull
  public final ImageView btnHamburger;

  @NonNull
  public final LinearLayout btnPlayBook;

  @NonNull
  public final TextView btnTxtEventScan;

  @NonNull
  public final TextView btnTxtPlayBook;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private ComponentMainNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEventScan, @NonNull ImageView btnHamburger,
      @NonNull LinearLayout btnPlayBook, @NonNull TextView btnTxtEventScan,
      @NonNull TextView btnTxtPlayBook) {
    this.rootView = rootView;
    this.btnEventScan = btnEventScan;
    this.btnHamburger = btnHamburger;
    this.btnPlayBook = btnPlayBook;
    this.btnTxtEventScan = btnTxtEventScan;
    this.btnTxtPlayBook = btnTxtPlayBook;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams for that parent while still
    // returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.component_main_nav, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMainNavBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If btnHamburger is missing, btnEventScan passes, id becomes R.id.btnHamburger, and the break
    // jumps past the return to the throw that names it.
    missingId: {
      id = R.id.btnEventScan;
      LinearLayout btnEventScan = ViewBindings.findChildViewById(rootView, id);
      if (btnEventScan == null) {
        break missingId;
      }

      id = R.id.btnHamburger;
      ImageView btnHamburger = ViewBindings.findChildViewById(rootView, id);
      if (btnHamburger == null) {
        break missingId;
      }

      id = R.id.btnPlayBook;
      LinearLayout btnPlayBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBook == null) {
        break missingId;
      }

      id = R.id.btnTxtEventScan;
      TextView btnTxtEventScan = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtEventScan == null) {
        break missingId;
      }

      id = R.id.btnTxtPlayBook;
      TextView btnTxtPlayBook = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtPlayBook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ComponentMainNavBinding((LinearLayout) rootView, btnEventScan, btnHamburger,
          btnPlayBook, btnTxtEventScan, btnTxtPlayBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
