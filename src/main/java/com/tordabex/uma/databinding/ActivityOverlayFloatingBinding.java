/*
 * Inflates or wraps the activity_overlay_floating layout and exposes its views as final fields, so
 * callers reach each widget without their own findViewById calls. Both inflate overloads end in
 * bind. bind looks up each required id under the root in a fixed order, stops at the first one not
 * found, and throws with that id's resource name. Otherwise it passes the root and every found
 * view to the private constructor. The object holds no other state and its references are final,
 * so they reflect the view tree as it stood when bind ran.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class ActivityOverlayFloatingBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot; bind casts the incoming view
   * to LinearLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaResizeWebView;

  @NonNull
  public final AppCompatButton buttonReportPrevious;

  @NonNull
  public final AppCompatButton buttonSetting;

  @NonNull
  public final AppCompatButton buttonWebViewEvent;

  /**
   * These three navigation entries are held as LinearLayout, not as buttons; the type comes from
   * the variable declared in bind, so a different view class under these ids makes the assignment
   * there throw ClassCastException rather than yield null.
   */
  @NonNull
  public final LinearLayout buttonWebViewExternalBack;

  @NonNull
  public final LinearLayout buttonWebViewExternalForward;

  @NonNull
  public final LinearLayout buttonWebViewExternalHome;

  @NonNull
  public final AppCompatButton buttonWebViewSkill;

  @NonNull
  public final ImageView iconBackToFloating;

  @NonNull
  public final ImageView iconFloating;

  @NonNull
  public final ImageView iconMaximizeWebview;

  /**
   * Held as LinearLayout, and iconMoveWebView as RelativeLayout, despite their names, so callers
   * get ViewGroup methods here and not ImageView ones.
   */
  @NonNull
  public final LinearLayout iconMinimizeWebView;

  @NonNull
  public final RelativeLayout iconMoveWebView;

  @NonNull
  public final FrameLayout layoutBasicFloating;

  @NonNull
  public final FrameLayout layoutBasicFloatingMainButton;

  @NonNull
  public final FrameLayout layoutBasicFloatingWebViewButton;

  @NonNull
  public final LinearLayout layoutOverlayExtended;

  @NonNull
  public final LinearLayout layoutOverlayFloating;

  @NonNull
  public final LinearLayout layoutWebView;

  @NonNull
  public final LinearLayout longClickTutorial;

  @NonNull
  public final ProgressBar progressBarFloatingLongClick;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View quitOverlayArea;

  @NonNull
  public final FrameLayout smallBannerAdmob;

  /**
   * Only the reference is stored; this class sets nothing on the WebView, so its settings, clients
   * and page loading are left to the caller.
   */
  @NonNull
  public final WebView webViewMain;

  @NonNull
  public final LinearLayout webViewRenewal;

  @NonNull
  public final LinearLayout webViewTutorial;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks
   * nothing, because bind has already rejected every null before calling it.
   */
  private ActivityOverlayFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaResizeWebView, @NonNull AppCompatButton buttonReportPrevious,
      @NonNull AppCompatButton buttonSetting, @NonNull AppCompatButton buttonWebViewEvent,
      @NonNull LinearLayout buttonWebViewExternalBack,
      @NonNull LinearLayout buttonWebViewExternalForward,
      @NonNull LinearLayout buttonWebViewExternalHome, @NonNull AppCompatButton buttonWebViewSkill,
      @NonNull ImageView iconBackToFloating, @NonNull ImageView iconFloating,
      @NonNull ImageView iconMaximizeWebview, @NonNull LinearLayout iconMinimizeWebView,
      @NonNull RelativeLayout iconMoveWebView, @NonNull FrameLayout layoutBasicFloating,
      @NonNull FrameLayout layoutBasicFloatingMainButton,
      @NonNull FrameLayout layoutBasicFloatingWebViewButton,
      @NonNull LinearLayout layoutOverlayExtended, @NonNull LinearLayout layoutOverlayFloating,
      @NonNull LinearLayout layoutWebView, @NonNull LinearLayout longClickTutorial,
      @NonNull ProgressBar progressBarFloatingLongClick, @NonNull View quitOverlayArea,
      @NonNull FrameLayout smallBannerAdmob, @NonNull WebView webViewMain,
      @NonNull LinearLayout webViewRenewal, @NonNull LinearLayout webViewTutorial) {
    this.rootView = rootView;
    this.areaResizeWebView = areaResizeWebView;
    this.buttonReportPrevious = buttonReportPrevious;
    this.buttonSetting = buttonSetting;
    this.buttonWebViewEvent = buttonWebViewEvent;
    this.buttonWebViewExternalBack = buttonWebViewExternalBack;
    this.buttonWebViewExternalForward = buttonWebViewExternalForward;
    this.buttonWebViewExternalHome = buttonWebViewExternalHome;
    this.buttonWebViewSkill = buttonWebViewSkill;
    this.iconBackToFloating = iconBackToFloating;
    this.iconFloating = iconFloating;
    this.iconMaximizeWebview = iconMaximizeWebview;
    this.iconMinimizeWebView = iconMinimizeWebView;
    this.iconMoveWebView = iconMoveWebView;
    this.layoutBasicFloating = layoutBasicFloating;
    this.layoutBasicFloatingMainButton = layoutBasicFloatingMainButton;
    this.layoutBasicFloatingWebViewButton = layoutBasicFloatingWebViewButton;
    this.layoutOverlayExtended = layoutOverlayExtended;
    this.layoutOverlayFloating = layoutOverlayFloating;
    this.layoutWebView = layoutWebView;
    this.longClickTutorial = longClickTutorial;
    this.progressBarFloatingLongClick = progressBarFloatingLongClick;
    this.quitOverlayArea = quitOverlayArea;
    this.smallBannerAdmob = smallBannerAdmob;
    this.webViewMain = webViewMain;
    this.webViewRenewal = webViewRenewal;
    this.webViewTutorial = webViewTutorial;
  }

  /**
   * Returns the same view that was passed to bind, which is what a caller adds to a window or
   * parent when inflate ran without attaching.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent is used to build the root's layout
   * parameters and the caller must supply them when adding the view.
   */
  @NonNull
  public static ActivityOverlayFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, yet it receives parent so the root's layout
   * parameters are built for that parent type; attaching is then done here with addView, so when
   * attachToParent is true parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOverlayFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overlay_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first missing one; for example, if
   * areaResizeWebView is found but buttonReportPrevious is not, id equals
   * R.id.buttonReportPrevious at the break, the later ids are never examined, and the message
   * names that entry.
   */
  @NonNull
  public static ActivityOverlayFloatingBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // The labeled block lets each failed check jump straight to the error code below, skipping the
    // constructor call; the block cannot finish normally because its last statement returns.
    missingId: {
      id = R.id.areaResizeWebView;
      // findChildViewById is generic, so the declared variable fixes the result type; a view of an
      // incompatible class under this id throws ClassCastException here instead of reaching the
      // null check.
      LinearLayout areaResizeWebView = ViewBindings.findChildViewById(rootView, id);
      if (areaResizeWebView == null) {
        break missingId;
      }

      id = R.id.buttonReportPrevious;
      AppCompatButton buttonReportPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportPrevious == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      AppCompatButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonWebViewEvent;
      AppCompatButton buttonWebViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebViewEvent == null) {
        break missingId;
      }

      id = R.id.buttonWebViewExternalBack;
      LinearLayout buttonWebViewExternalBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebViewExternalBack == null) {
        break missingId;
      }

      id = R.id.buttonWebViewExternalForward;
      LinearLayout buttonWebViewExternalForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebViewExternalForward == null) {
        break missingId;
      }

      id = R.id.buttonWebViewExternalHome;
      LinearLayout buttonWebViewExternalHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebViewExternalHome == null) {
        break missingId;
      }

      id = R.id.buttonWebViewSkill;
      AppCompatButton buttonWebViewSkill = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebViewSkill == null) {
        break missingId;
      }

      id = R.id.iconBackToFloating;
      ImageView iconBackToFloating = ViewBindings.findChildViewById(rootView, id);
      if (iconBackToFloating == null) {
        break missingId;
      }

      id = R.id.iconFloating;
      ImageView iconFloating = ViewBindings.findChildViewById(rootView, id);
      if (iconFloating == null) {
        break missingId;
      }

      id = R.id.iconMaximizeWebview;
      ImageView iconMaximizeWebview = ViewBindings.findChildViewById(rootView, id);
      if (iconMaximizeWebview == null) {
        break missingId;
      }

      id = R.id.iconMinimizeWebView;
      LinearLayout iconMinimizeWebView = ViewBindings.findChildViewById(rootView, id);
      if (iconMinimizeWebView == null) {
        break missingId;
      }

      id = R.id.iconMoveWebView;
      RelativeLayout iconMoveWebView = ViewBindings.findChildViewById(rootView, id);
      if (iconMoveWebView == null) {
        break missingId;
      }

      id = R.id.layoutBasicFloating;
      FrameLayout layoutBasicFloating = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicFloating == null) {
        break missingId;
      }

      id = R.id.layoutBasicFloatingMainButton;
      FrameLayout layoutBasicFloatingMainButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicFloatingMainButton == null) {
        break missingId;
      }

      id = R.id.layoutBasicFloatingWebViewButton;
      FrameLayout layoutBasicFloatingWebViewButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicFloatingWebViewButton == null) {
        break missingId;
      }

      id = R.id.layoutOverlayExtended;
      LinearLayout layoutOverlayExtended = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayExtended == null) {
        break missingId;
      }

      id = R.id.layoutOverlayFloating;
      LinearLayout layoutOverlayFloating = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayFloating == null) {
        break missingId;
      }

      id = R.id.layoutWebView;
      LinearLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      id = R.id.longClickTutorial;
      LinearLayout longClickTutorial = ViewBindings.findChildViewById(rootView, id);
      if (longClickTutorial == null) {
        break missingId;
      }

      id = R.id.progressBarFloatingLongClick;
      ProgressBar progressBarFloatingLongClick = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFloatingLongClick == null) {
        break missingId;
      }

      id = R.id.quitOverlayArea;
      View quitOverlayArea = ViewBindings.findChildViewById(rootView, id);
      if (quitOverlayArea == null) {
        break missingId;
      }

      id = R.id.smallBannerAdmob;
      FrameLayout smallBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerAdmob == null) {
        break missingId;
      }

      id = R.id.webViewMain;
      WebView webViewMain = ViewBindings.findChildViewById(rootView, id);
      if (webViewMain == null) {
        break missingId;
      }

      id = R.id.webViewRenewal;
      LinearLayout webViewRenewal = ViewBindings.findChildViewById(rootView, id);
      if (webViewRenewal == null) {
        break missingId;
      }

      id = R.id.webViewTutorial;
      LinearLayout webViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (webViewTutorial == null) {
        break missingId;
      }

      // Every lookup has passed its null check by this point; the cast still depends on the layout
      // root being a LinearLayout.
      return new ActivityOverlayFloatingBinding((LinearLayout) rootView, areaResizeWebView,
          buttonReportPrevious, buttonSetting, buttonWebViewEvent, buttonWebViewExternalBack,
          buttonWebViewExternalForward, buttonWebViewExternalHome, buttonWebViewSkill,
          iconBackToFloating, iconFloating, iconMaximizeWebview, iconMinimizeWebView,
          iconMoveWebView, layoutBasicFloating, layoutBasicFloatingMainButton,
          layoutBasicFloatingWebViewButton, layoutOverlayExtended, layoutOverlayFloating,
          layoutWebView, longClickTutorial, progressBarFloatingLongClick, quitOverlayArea,
          smallBannerAdmob, webViewMain, webViewRenewal, webViewTutorial);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // fully populated binding or end in an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
