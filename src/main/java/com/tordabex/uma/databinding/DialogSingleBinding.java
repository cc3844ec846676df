/*
 * Wraps the dialog_single layout: inflate builds the view tree and hands its root to bind, which
 * finds a button and two text views by id and stores them, with the root, in a holder whose fields
 * are set once. Callers reach the children through the public final fields and the whole tree
 * through getRoot.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class DialogSingleBinding {
  /**
   * Root of the tree. bind casts its argument to LinearLayout only after every lookup has
   * succeeded, so a root of another type fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonDialogSingle;

  @NonNull
  public final TextView textContentDialogSingle;

  @NonNull
  public final TextView textTitleDialogSingle;

  private DialogSingleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonDialogSingle, @NonNull TextView textContentDialogSingle,
      @NonNull TextView textTitleDialogSingle) {
    this.rootView = rootView;
    this.buttonDialogSingle = buttonDialogSingle;
    this.textContentDialogSingle = textContentDialogSingle;
    this.textTitleDialogSingle = textTitleDialogSingle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and the call returns the new layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_single, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonDialogSingle;
      AppCompatButton buttonDialogSingle = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSingle == null) {
        break missingId;
      }

      id = R.id.textContentDialogSingle;
      TextView textContentDialogSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContentDialogSingle == null) {
        break missingId;
      }

      id = R.id.textTitleDialogSingle;
      TextView textTitleDialogSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogSingle == null) {
        break missingId;
      }

      return new DialogSingleBinding((LinearLayout) rootView, buttonDialogSingle,
          textContentDialogSingle, textTitleDialogSingle);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing title, for
    // example, leaves R.id.textTitleDialogSingle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
