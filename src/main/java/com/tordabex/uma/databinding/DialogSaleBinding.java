/*
 * Gives typed access to the dialog_sale layout: three AppCompatButtons, two nested LinearLayouts,
 * a TextView and a WebView under a LinearLayout root. The inflate overloads inflate the layout
 * without attaching it, attach on request, and hand the root to bind. bind finds all seven
 * children by ID in field order and returns an instance only if every one exists; at the first
 * missing view it throws with that view's ID name.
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

public final class DialogSaleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatButton buttonPay;

  /**
   * Looked up by ID among the root's children, so this and layoutSale are views distinct from
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutLetter;

  @NonNull
  public final LinearLayout layoutSale;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final WebView webViewLetter;

  /**
   * Private; reached only from bind with all seven views non-null.
   */
  private DialogSaleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonClose,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatButton buttonPay,
      @NonNull LinearLayout layoutLetter, @NonNull LinearLayout layoutSale,
      @NonNull TextView textPrice, @NonNull WebView webViewLetter) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPay = buttonPay;
    this.layoutLetter = layoutLetter;
    this.layoutSale = layoutSale;
    this.textPrice = textPrice;
    this.webViewLetter = webViewLetter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_sale, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If layoutLetter is missing, the three button lookups pass, id is R.id.layoutLetter at the
    // break, and the message names layoutLetter.
    missingId: {
      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      AppCompatButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.layoutLetter;
      LinearLayout layoutLetter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetter == null) {
        break missingId;
      }

      id = R.id.layoutSale;
      LinearLayout layoutSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutSale == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.webViewLetter;
      WebView webViewLetter = ViewBindings.findChildViewById(rootView, id);
      if (webViewLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSaleBinding((LinearLayout) rootView, buttonClose, buttonNext, buttonPay,
          layoutLetter, layoutSale, textPrice, webViewLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
