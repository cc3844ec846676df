/*
 * Binds the dialog_webview layout: inflate creates the tree and passes its root to bind. bind
 * finds a button, an inner linear layout, a title text and a WebView by id, and wraps them with
 * the root LinearLayout. Lookups run in a fixed order, and the first one that fails stops the rest
 * with a NullPointerException naming that id.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class DialogWebviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonDialogWebView;

  @NonNull
  public final LinearLayout layoutDialogWebView;

  @NonNull
  public final TextView textTitleDialogWebView;

  /**
   * Typed as the platform WebView. This binding only finds the view and leaves any settings or
   * content loading to its caller.
   */
  @NonNull
  public final WebView webViewDialog;

  private DialogWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonDialogWebView, @NonNull LinearLayout layoutDialogWebView,
      @NonNull TextView textTitleDialogWebView, @NonNull WebView webViewDialog) {
    this.rootView = rootView;
    this.buttonDialogWebView = buttonDialogWebView;
    this.layoutDialogWebView = layoutDialogWebView;
    this.textTitleDialogWebView = textTitleDialogWebView;
    this.webViewDialog = webViewDialog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is always the new layout root. Attaching,
    // when asked, happens on the next line, and attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, so the constructor below runs only when all
    // four children were found.
    missingId: {
      id = R.id.buttonDialogWebView;
      AppCompatButton buttonDialogWebView = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogWebView == null) {
        break missingId;
      }

      id = R.id.layoutDialogWebView;
      LinearLayout layoutDialogWebView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogWebView == null) {
        break missingId;
      }

      id = R.id.textTitleDialogWebView;
      TextView textTitleDialogWebView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogWebView == null) {
        break missingId;
      }

      id = R.id.webViewDialog;
      WebView webViewDialog = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewDialog == null) {
        break missingId;
      }

      return new DialogWebviewBinding((LinearLayout) rootView, buttonDialogWebView,
          layoutDialogWebView, textTitleDialogWebView, webViewDialog);
    }
    // id holds the lookup that failed. A layout without webViewDialog, for example, reaches here
    // with R.id.webViewDialog and reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
