/*
 * Gives typed access to the views of the dialog_change_server layout: two AppCompatButtons, two
 * RadioButtons and a RadioGroup under a LinearLayout root. Both inflate overloads inflate the
 * layout without attaching it, attach on request, and pass the root to bind. bind finds all five
 * children by ID, in field order, and builds the object only if each is present; the first missing
 * one ends it with an exception naming that ID.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class DialogChangeServerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonChangeServer;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final RadioButton radioServerJapan;

  @NonNull
  public final RadioButton radioServerKorea;

  /**
   * Found by its own ID, apart from the two RadioButton fields; bind does not check that those
   * buttons belong to this group.
   */
  @NonNull
  public final RadioGroup radioWebViewButtonSize;

  /**
   * Private; bind calls it only with non-null views.
   */
  private DialogChangeServerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonChangeServer, @NonNull AppCompatButton buttonClose,
      @NonNull RadioButton radioServerJapan, @NonNull RadioButton radioServerKorea,
      @NonNull RadioGroup radioWebViewButtonSize) {
    this.rootView = rootView;
    this.buttonChangeServer = buttonChangeServer;
    this.buttonClose = buttonClose;
    this.radioServerJapan = radioServerJapan;
    this.radioServerKorea = radioServerKorea;
    this.radioWebViewButtonSize = radioWebViewButtonSize;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind; the parent
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_change_server, parent, false);
    // A null parent here causes NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeServerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If radioServerKorea is missing, the three lookups before it pass, id holds
    // R.id.radioServerKorea at the break, and the throw names it.
    missingId: {
      id = R.id.buttonChangeServer;
      AppCompatButton buttonChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeServer == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.radioServerJapan;
      RadioButton radioServerJapan = ViewBindings.findChildViewById(rootView, id);
      if (radioServerJapan == null) {
        break missingId;
      }

      id = R.id.radioServerKorea;
      RadioButton radioServerKorea = ViewBindings.findChildViewById(rootView, id);
      if (radioServerKorea == null) {
        break missingId;
      }

      id = R.id.radioWebViewButtonSize;
      RadioGroup radioWebViewButtonSize = ViewBindings.findChildViewById(rootView, id);
      if (radioWebViewButtonSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogChangeServerBinding((LinearLayout) rootView, buttonChangeServer, buttonClose,
          radioServerJapan, radioServerKorea, radioWebViewButtonSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
