/*
 * Binds the dialog_widget_tip layout: inflate builds the tree and passes its root to bind. bind
 * finds two buttons and two tip containers by id and keeps them, with the root LinearLayout, in
 * final fields. Lookups run in a fixed order, and the first missing child makes bind throw a
 * NullPointerException naming it, so no partly filled holder is ever returned.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class DialogWidgetTipBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * tip1 and tip2 are separate LinearLayout containers found independently. This binding does
   * nothing with their visibility, so any switching between them is left to the caller.
   */
  @NonNull
  public final LinearLayout tip1;

  @NonNull
  public final LinearLayout tip2;

  private DialogWidgetTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatButton buttonNext,
      @NonNull LinearLayout tip1, @NonNull LinearLayout tip2) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_widget_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatButton buttonClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatButton buttonNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.tip1;
      LinearLayout tip1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      LinearLayout tip2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. buttonClose and buttonNext share a type, so
      // their argument order must match the constructor's.
      return new DialogWidgetTipBinding((LinearLayout) rootView, buttonClose, buttonNext, tip1,
          tip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
