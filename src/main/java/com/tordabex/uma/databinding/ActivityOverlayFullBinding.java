/*
 * Inflates or wraps the activity_overlay_full layout and exposes its views as final fields. The
 * inflate overloads delegate to bind, which finds the child views in a fixed order and throws on
 * the first missing id. One field, layoutFullOverlay, is the root view itself rather than a
 * looked-up child. The object is built once and holds only these references.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class ActivityOverlayFullBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonFloatingCancel;

  @NonNull
  public final AppCompatButton buttonFloatingConfirm;

  @NonNull
  public final LinearLayout layoutFloatingConfirmButtons;

  @NonNull
  public final LinearLayout layoutFloatingStatus;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout layoutFullOverlay;

  @NonNull
  public final LinearLayout layoutFullOverlayContents;

  @NonNull
  public final LinearLayout layoutOcrTips;

  @NonNull
  public final ProgressBar progressBarFloatingStatus;

  @NonNull
  public final TextView textFloatingConfirm;

  @NonNull
  public final TextView textFloatingStatusMessage;

  private ActivityOverlayFullBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonFloatingCancel,
      @NonNull AppCompatButton buttonFloatingConfirm,
      @NonNull LinearLayout layoutFloatingConfirmButtons,
      @NonNull LinearLayout layoutFloatingStatus, @NonNull LinearLayout layoutFullOverlay,
      @NonNull LinearLayout layoutFullOverlayContents, @NonNull LinearLayout layoutOcrTips,
      @NonNull ProgressBar progressBarFloatingStatus, @NonNull TextView textFloatingConfirm,
      @NonNull TextView textFloatingStatusMessage) {
    this.rootView = rootView;
    this.buttonFloatingCancel = buttonFloatingCancel;
    this.buttonFloatingConfirm = buttonFloatingConfirm;
    this.layoutFloatingConfirmButtons = layoutFloatingConfirmButtons;
    this.layoutFloatingStatus = layoutFloatingStatus;
    this.layoutFullOverlay = layoutFullOverlay;
    this.layoutFullOverlayContents = layoutFullOverlayContents;
    this.layoutOcrTips = layoutOcrTips;
    this.progressBarFloatingStatus = progressBarFloatingStatus;
    this.textFloatingConfirm = textFloatingConfirm;
    this.textFloatingStatusMessage = textFloatingStatusMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must give the root layout parameters when adding it
   * anywhere.
   */
  @NonNull
  public static ActivityOverlayFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation and for the manual addView; it must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityOverlayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overlay_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If buttonFloatingCancel is found but buttonFloatingConfirm is not, id equals
   * R.id.buttonFloatingConfirm at the break and the thrown message names it; ids after it are not
   * checked.
   */
  @NonNull
  public static ActivityOverlayFullBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.buttonFloatingCancel;
      AppCompatButton buttonFloatingCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloatingCancel == null) {
        break missingId;
      }

      id = R.id.buttonFloatingConfirm;
      AppCompatButton buttonFloatingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloatingConfirm == null) {
        break missingId;
      }

      id = R.id.layoutFloatingConfirmButtons;
      LinearLayout layoutFloatingConfirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingConfirmButtons == null) {
        break missingId;
      }

      id = R.id.layoutFloatingStatus;
      LinearLayout layoutFloatingStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingStatus == null) {
        break missingId;
      }

      // No id lookup or null check here, so this field can never be the reported missing view; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutFullOverlay = (LinearLayout) rootView;

      id = R.id.layoutFullOverlayContents;
      LinearLayout layoutFullOverlayContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullOverlayContents == null) {
        break missingId;
      }

      id = R.id.layoutOcrTips;
      LinearLayout layoutOcrTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutOcrTips == null) {
        break missingId;
      }

      id = R.id.progressBarFloatingStatus;
      ProgressBar progressBarFloatingStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFloatingStatus == null) {
        break missingId;
      }

      id = R.id.textFloatingConfirm;
      TextView textFloatingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textFloatingConfirm == null) {
        break missingId;
      }

      id = R.id.textFloatingStatusMessage;
      TextView textFloatingStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textFloatingStatusMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutFullOverlay, so both fields
      // end up holding the same object.
      return new ActivityOverlayFullBinding((LinearLayout) rootView, buttonFloatingCancel,
          buttonFloatingConfirm, layoutFloatingConfirmButtons, layoutFloatingStatus,
          layoutFullOverlay, layoutFullOverlayContents, layoutOcrTips, progressBarFloatingStatus,
          textFloatingConfirm, textFloatingStatusMessage);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
