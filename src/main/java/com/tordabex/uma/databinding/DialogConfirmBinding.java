/*
 * Gives typed access to the dialog_confirm layout: two AppCompatButtons and two TextViews below a
 * LinearLayout root. The inflate overloads inflate the layout unattached, add it to a parent if
 * asked, and call bind. bind finds the four children by ID in field order and throws at the first
 * one missing, so a returned instance has no null field.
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

public final class DialogConfirmBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonDialogCancel;

  @NonNull
  public final AppCompatButton buttonDialogConfirm;

  @NonNull
  public final TextView textContentDialogSingle;

  @NonNull
  public final TextView textTitleDialogSingle;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonDialogCancel, @NonNull AppCompatButton buttonDialogConfirm,
      @NonNull TextView textContentDialogSingle, @NonNull TextView textTitleDialogSingle) {
    this.rootView = rootView;
    this.buttonDialogCancel = buttonDialogCancel;
    this.buttonDialogConfirm = buttonDialogConfirm;
    this.textContentDialogSingle = textContentDialogSingle;
    this.textTitleDialogSingle = textTitleDialogSingle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false yields fitting LayoutParams and still
    // returns the layout root.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If buttonDialogConfirm is missing, buttonDialogCancel passes, id is R.id.buttonDialogConfirm
    // at the break, and the exception names it.
    missingId: {
      id = R.id.buttonDialogCancel;
      AppCompatButton buttonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCancel == null) {
        break missingId;
      }

      id = R.id.buttonDialogConfirm;
      AppCompatButton buttonDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogConfirm == null) {
        break missingId;
      }

      id = R.id.textContentDialogSingle;
      TextView textContentDialogSingle = ViewBindings.findChildViewById(rootView, id);
      if (textContentDialogSingle == null) {
        break missingId;
      }

      id = R.id.textTitleDialogSingle;
      TextView textTitleDialogSingle = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogSingle == null) {
        break missingId;
      }

      return new DialogConfirmBinding((LinearLayout) rootView, buttonDialogCancel,
          buttonDialogConfirm, textContentDialogSingle, textTitleDialogSingle);
    }
    // getResourceName expands the failed ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
