/*
 * Gives typed access to the views of the component_main_playbook layout: three LinearLayouts and a
 * WebView found by ID, plus the root LinearLayout, which is also stored as layoutPlayBook. The
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * pass it to bind. bind checks the children in field order and builds the object only when all
 * four exist, otherwise throwing with the missing ID.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordabex.uma.R;

public final class ComponentMainPlaybookBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonWebViewExternalBack;

  @NonNull
  public final LinearLayout buttonWebViewExternalForward;

  @NonNull
  public final LinearLayout buttonWebViewExternalHome;

  @NonNull
  public final LinearLayout layoutPlayBook;

  @NonNull
  public final WebView webViewPlayBook;

  /**
   * bind passes the same root view for rootView and layoutPlaybook, so both fields refer to one
   * object.
   */
  private ComponentMainPlaybookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonWebViewExternalBack,
      @NonNull LinearLayout buttonWebViewExternalForward,
      @NonNull LinearLayout buttonWebViewExternalHome, @NonNull LinearLayout layoutPlaybook,
      @NonNull WebView webViewPlaybook) {
    this.rootView = rootView;
    this.buttonWebViewExternalBack = buttonWebViewExternalBack;
    this.buttonWebViewExternalForward = buttonWebViewExternalForward;
    this.buttonWebViewExternalHome = buttonWebViewExternalHome;
    this.layoutPlayBook = layoutPlaybook;
    this.webViewPlayBook = webViewPlaybook;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMainPlaybookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout_ attributes on the root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMainPlaybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_main_playbook, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMainPlaybookBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If buttonWebViewExternalHome is missing, the Back and Forward lookups pass, id holds
    // R.id.buttonWebViewExternalHome at the break, and the throw names it.
    missingId: {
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

      // Not a lookup: the root itself is used, so no ID is checked, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layoutPlaybook = (LinearLayout) rootView;

      id = R.id.webViewPlayBook;
      WebView webViewPlaybook = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlaybook == null) {
        break missingId;
      }

      return new ComponentMainPlaybookBinding((LinearLayout) rootView, buttonWebViewExternalBack,
          buttonWebViewExternalForward, buttonWebViewExternalHome, layoutPlaybook, webViewPlaybook);
    }
    // getResourceName gives the package:type/entry name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
