/*
 * Binds the main scan screen layout to an object exposing twenty-five children: frame and linear
 * layouts, image views, a WebView, a CheckBox, a Space, text views, and one nested binding for the
 * boxDb section. inflate creates the tree and passes it to bind, which resolves all twenty-five
 * children in field order and throws at the first absent id. Once bind returns, every field is
 * non-null, so screen code can wire listeners and content without null checks. The binding only
 * holds references and does no work of its own.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.tordabex.uma.R;

public final class ComponentMainEventScanBinding {
    /**
     * The outermost view, cast to LinearLayout only in the final constructor call; getRoot returns
     * it.
     */
    private final LinearLayout rootView;

    public final FrameLayout boxBannerAdmob;

    /**
     * Not a view but a nested binding over the boxDb subtree, so its children are reached through
     * that binding's own fields. It is built inside bind from the found view rather than by
     * inflating a separate layout.
     */
    public final ComponentBoxDbCheckBinding boxDb;

    public final LinearLayout boxNativeAd;

    public final FrameLayout boxNativeAdfit;

    public final ImageView btnPower;

    public final LinearLayout buttonChangeServer;

    public final LinearLayout buttonIsNotSatisfied;

    public final LinearLayout buttonIsSatisfied;

    public final LinearLayout buttonOpenGame;

    public final LinearLayout buttonPromotion;

    public final LinearLayout buttonRemoveAd;

    public final LinearLayout buttonWidgetTip;

    public final LinearLayout championsInfo;

    /**
     * Created during inflation with the rest of the tree; bind only finds it, so any settings or
     * content are left to the caller.
     */
    public final WebView championsWebView;

    public final CheckBox checkBoxInitGameOpen;

    public final Space iarSpace;

    public final ImageView imgServerLegion;

    public final TextView isSatisfiedText;

    public final LinearLayout layoutCheckBoxInitGameOpen;

    public final LinearLayout layoutIsSatisfied;

    public final LinearLayout layoutMain;

    public final LinearLayout layoutNoticeList;

    public final FrameLayout layoutPowerButton;

    public final TextView textPrice;

    public final TextView txtServerLegion;

    /**
     * Takes the twenty-five children in the same order bind supplies them. Many parameters share
     * the LinearLayout type, so swapping two would still compile and bind the wrong views.
     */
    private ComponentMainEventScanBinding(LinearLayout rootView,
        FrameLayout boxBannerAdmob, ComponentBoxDbCheckBinding boxDb,
        LinearLayout boxNativeAd, FrameLayout boxNativeAdfit,
        ImageView btnPower, LinearLayout buttonChangeServer,
        LinearLayout buttonIsNotSatisfied, LinearLayout buttonIsSatisfied,
        LinearLayout buttonOpenGame, LinearLayout buttonPromotion,
        LinearLayout buttonRemoveAd, LinearLayout buttonWidgetTip,
        LinearLayout championsInfo, WebView championsWebView,
        CheckBox checkBoxInitGameOpen, Space iarSpace,
        ImageView imgServerLegion, TextView isSatisfiedText,
        LinearLayout layoutCheckBoxInitGameOpen, LinearLayout layoutIsSatisfied,
        LinearLayout layoutMain, LinearLayout layoutNoticeList,
        FrameLayout layoutPowerButton, TextView textPrice,
        TextView txtServerLegion) {
      this.rootView = rootView;
      this.boxBannerAdmob = boxBannerAdmob;
      this.boxDb = boxDb;
      this.boxNativeAd = boxNativeAd;
      this.boxNativeAdfit = boxNativeAdfit;
      this.btnPower = btnPower;
      this.buttonChangeServer = buttonChangeServer;
      this.buttonIsNotSatisfied = buttonIsNotSatisfied;
      this.buttonIsSatisfied = buttonIsSatisfied;
      this.buttonOpenGame = buttonOpenGame;
      this.buttonPromotion = buttonPromotion;
      this.buttonRemoveAd = buttonRemoveAd;
      this.buttonWidgetTip = buttonWidgetTip;
      this.championsInfo = championsInfo;
      this.championsWebView = championsWebView;
      this.checkBoxInitGameOpen = checkBoxInitGameOpen;
      this.iarSpace = iarSpace;
      this.imgServerLegion = imgServerLegion;
      this.isSatisfiedText = isSatisfiedText;
      this.layoutCheckBoxInitGameOpen = layoutCheckBoxInitGameOpen;
      this.layoutIsSatisfied = layoutIsSatisfied;
      this.layoutMain = layoutMain;
      this.layoutNoticeList = layoutNoticeList;
      this.layoutPowerButton = layoutPowerButton;
      this.textPrice = textPrice;
      this.txtServerLegion = txtServerLegion;
    }

    public LinearLayout getRoot() {
      return rootView;
    }

    public static ComponentMainEventScanBinding inflate(LayoutInflater inflater) {
      // A null parent leaves the root without container layout parameters and unattached.
      return inflate(inflater, null, false);
    }

    public static ComponentMainEventScanBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // attachToParent is never passed to inflate; the single attach happens through addView,
      // which throws a NullPointerException if attachToParent is true and parent is null.
      View root = inflater.inflate(R.layout.component_main_event_scan, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * A child of the wrong class throws ClassCastException at its own cast, before any later child
     * is checked.
     */
    public static ComponentMainEventScanBinding bind(View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.boxBannerAdmob;
        FrameLayout boxBannerAdmob = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (boxBannerAdmob == null) {
          break missingId;
        }

        id = R.id.boxDb;
        // Found as a plain View because only the nested binding needs a concrete type; this null
        // check covers the container, while the views inside it are left to the nested bind.
        View boxDb = ViewBindings.findChildViewById(rootView, id);
        if (boxDb == null) {
          break missingId;
        }
        // The nested bind runs before the remaining twenty-three lookups, so any exception it
        // throws surfaces before later ids here are checked.
        ComponentBoxDbCheckBinding binding_boxDb = ComponentBoxDbCheckBinding.bind(boxDb);

        id = R.id.boxNativeAd;
        LinearLayout boxNativeAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (boxNativeAd == null) {
          break missingId;
        }

        id = R.id.boxNativeAdfit;
        FrameLayout boxNativeAdfit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (boxNativeAdfit == null) {
          break missingId;
        }

        id = R.id.btnPower;
        ImageView btnPower = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnPower == null) {
          break missingId;
        }

        id = R.id.buttonChangeServer;
        LinearLayout buttonChangeServer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonChangeServer == null) {
          break missingId;
        }

        id = R.id.buttonIsNotSatisfied;
        LinearLayout buttonIsNotSatisfied = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonIsNotSatisfied == null) {
          break missingId;
        }

        id = R.id.buttonIsSatisfied;
        LinearLayout buttonIsSatisfied = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonIsSatisfied == null) {
          break missingId;
        }

        id = R.id.buttonOpenGame;
        LinearLayout buttonOpenGame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonOpenGame == null) {
          break missingId;
        }

        id = R.id.buttonPromotion;
        LinearLayout buttonPromotion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonPromotion == null) {
          break missingId;
        }

        id = R.id.buttonRemoveAd;
        LinearLayout buttonRemoveAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonRemoveAd == null) {
          break missingId;
        }

        id = R.id.buttonWidgetTip;
        LinearLayout buttonWidgetTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonWidgetTip == null) {
          break missingId;
        }

        id = R.id.championsInfo;
        LinearLayout championsInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (championsInfo == null) {
          break missingId;
        }

        id = R.id.championsWebView;
        WebView championsWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (championsWebView == null) {
          break missingId;
        }

        id = R.id.checkBoxInitGameOpen;
        CheckBox checkBoxInitGameOpen = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBoxInitGameOpen == null) {
          break missingId;
        }

        id = R.id.iarSpace;
        Space iarSpace = (Space) ViewBindings.findChildViewById(rootView, id);
        if (iarSpace == null) {
          break missingId;
        }

        id = R.id.imgServerLegion;
        ImageView imgServerLegion = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgServerLegion == null) {
          break missingId;
        }

        id = R.id.isSatisfiedText;
        TextView isSatisfiedText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (isSatisfiedText == null) {
          break missingId;
        }

        id = R.id.layoutCheckBoxInitGameOpen;
        LinearLayout layoutCheckBoxInitGameOpen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutCheckBoxInitGameOpen == null) {
          break missingId;
        }

        id = R.id.layoutIsSatisfied;
        LinearLayout layoutIsSatisfied = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutIsSatisfied == null) {
          break missingId;
        }

        // layoutMain is found by lookup like every other child rather than taken from the root
        // cast, so it can fail this check.
        id = R.id.layoutMain;
        LinearLayout layoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutMain == null) {
          break missingId;
        }

        id = R.id.layoutNoticeList;
        LinearLayout layoutNoticeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutNoticeList == null) {
          break missingId;
        }

        id = R.id.layoutPowerButton;
        FrameLayout layoutPowerButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutPowerButton == null) {
          break missingId;
        }

        id = R.id.textPrice;
        TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textPrice == null) {
          break missingId;
        }

        id = R.id.txtServerLegion;
        TextView txtServerLegion = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtServerLegion == null) {
          break missingId;
        }

        // Reached only after all twenty-five lookups succeed; binding_boxDb, not the raw boxDb
        // view, fills the boxDb field.
        return new ComponentMainEventScanBinding((LinearLayout) rootView, boxBannerAdmob,
            binding_boxDb, boxNativeAd, boxNativeAdfit, btnPower, buttonChangeServer,
            buttonIsNotSatisfied, buttonIsSatisfied, buttonOpenGame, buttonPromotion, buttonRemoveAd,
            buttonWidgetTip, championsInfo, championsWebView, checkBoxInitGameOpen, iarSpace,
            imgServerLegion, isSatisfiedText, layoutCheckBoxInitGameOpen, layoutIsSatisfied,
            layoutMain, layoutNoticeList, layoutPowerButton, textPrice, txtServerLegion);
      }
      // If every view up to checkBoxInitGameOpen is found but that checkbox is absent, id still
      // holds R.id.checkBoxInitGameOpen and the message ends in id/checkBoxInitGameOpen. The ten
      // later ids are never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
