/*
 * Binds the activity_main view tree to typed fields. inflate creates the tree from the layout and
 * passes its root to bind, which resolves every required child by id and wraps each included
 * layout in its own binding. Children are looked up in field order, and the first one that is
 * absent ends the search with a NullPointerException naming its resource. Only bind calls the
 * private constructor, so every public field is non-null once an instance exists.
 */
package com.tordabex.uma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.tordabex.uma.R;

/**
 * Holds the views of the activity_main layout and the bindings of its four included components.
 */
public final class ActivityMainBinding {
  /**
   * The root itself, exposed only through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerAdView anchorBannerAdfit;

  @NonNull
  public final FrameLayout anchorBannerAdmob;

  @NonNull
  public final ComponentMainEventScanBinding componentMainEventScan;

  @NonNull
  public final ComponentMainMenuBinding componentMainMenu;

  @NonNull
  public final ComponentMainNavBinding componentMainNav;

  @NonNull
  public final ComponentMainPlaybookBinding componentMainPlaybook;

  @NonNull
  public final FrameLayout layoutFullAd;

  @NonNull
  public final FrameLayout layoutFullAdfit;

  @NonNull
  public final FrameLayout layoutInterstitialBackground;

  @NonNull
  public final FrameLayout splashFrame;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BannerAdView anchorBannerAdfit, @NonNull FrameLayout anchorBannerAdmob,
      @NonNull ComponentMainEventScanBinding componentMainEventScan,
      @NonNull ComponentMainMenuBinding componentMainMenu,
      @NonNull ComponentMainNavBinding componentMainNav,
      @NonNull ComponentMainPlaybookBinding componentMainPlaybook,
      @NonNull FrameLayout layoutFullAd, @NonNull FrameLayout layoutFullAdfit,
      @NonNull FrameLayout layoutInterstitialBackground, @NonNull FrameLayout splashFrame) {
    this.rootView = rootView;
    this.anchorBannerAdfit = anchorBannerAdfit;
    this.anchorBannerAdmob = anchorBannerAdmob;
    this.componentMainEventScan = componentMainEventScan;
    this.componentMainMenu = componentMainMenu;
    this.componentMainNav = componentMainNav;
    this.componentMainPlaybook = componentMainPlaybook;
    this.layoutFullAd = layoutFullAd;
    this.layoutFullAdfit = layoutFullAdfit;
    this.layoutInterstitialBackground = layoutInterstitialBackground;
    this.splashFrame = splashFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the tree is bound the same way in both cases. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below the block and skips the
    // constructor call.
    missingId: {
      id = R.id.anchorBannerAdfit;
      // The result type comes from the assignment, so a view of another class with this id fails
      // with a ClassCastException.
      BannerAdView anchorBannerAdfit = ViewBindings.findChildViewById(rootView, id);
      if (anchorBannerAdfit == null) {
        break missingId;
      }

      id = R.id.anchorBannerAdmob;
      FrameLayout anchorBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (anchorBannerAdmob == null) {
        break missingId;
      }

      id = R.id.componentMainEventScan;
      View componentMainEventScan = ViewBindings.findChildViewById(rootView, id);
      if (componentMainEventScan == null) {
        break missingId;
      }
      // The include's root view is handed to its own generated binding, and that binding becomes
      // the public field.
      ComponentMainEventScanBinding binding_componentMainEventScan = ComponentMainEventScanBinding.bind(componentMainEventScan);

      id = R.id.componentMainMenu;
      View componentMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (componentMainMenu == null) {
        break missingId;
      }
      ComponentMainMenuBinding binding_componentMainMenu = ComponentMainMenuBinding.bind(componentMainMenu);

      id = R.id.componentMainNav;
      View componentMainNav = ViewBindings.findChildViewById(rootView, id);
      if (componentMainNav == null) {
        break missingId;
      }
      ComponentMainNavBinding binding_componentMainNav = ComponentMainNavBinding.bind(componentMainNav);

      id = R.id.componentMainPlaybook;
      View componentMainPlaybook = ViewBindings.findChildViewById(rootView, id);
      if (componentMainPlaybook == null) {
        break missingId;
      }
      ComponentMainPlaybookBinding binding_componentMainPlaybook = ComponentMainPlaybookBinding.bind(componentMainPlaybook);

      id = R.id.layoutFullAd;
      FrameLayout layoutFullAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullAd == null) {
        break missingId;
      }

      id = R.id.layoutFullAdfit;
      FrameLayout layoutFullAdfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullAdfit == null) {
        break missingId;
      }

      id = R.id.layoutInterstitialBackground;
      FrameLayout layoutInterstitialBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterstitialBackground == null) {
        break missingId;
      }

      id = R.id.splashFrame;
      FrameLayout splashFrame = ViewBindings.findChildViewById(rootView, id);
      if (splashFrame == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a root of any other class throws a
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, anchorBannerAdfit, anchorBannerAdmob,
          binding_componentMainEventScan, binding_componentMainMenu, binding_componentMainNav,
          binding_componentMainPlaybook, layoutFullAd, layoutFullAdfit,
          layoutInterstitialBackground, splashFrame);
    }
    // Example: if every lookup up to layoutFullAdfit succeeds and that view is absent, id still
    // holds R.id.layoutFullAdfit, and getResourceName returns its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
