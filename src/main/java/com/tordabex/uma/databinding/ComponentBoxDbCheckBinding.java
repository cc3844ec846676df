/*
 * Holds direct references to the views of the component_box_db_check layout so callers can fill
 * the database version box without repeated id lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind resolves the three required text views and throws if any is
 * absent. The resulting object never changes its fields and exposes the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;

public final class ComponentBoxDbCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself to fill both fields.
   */
  @NonNull
  public final LinearLayout componentBoxDbCheck;

  @NonNull
  public final TextView textDBVersionDate;

  @NonNull
  public final TextView textDbVersionDescription;

  @NonNull
  public final TextView titleTextID;

  private ComponentBoxDbCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentBoxDbCheck, @NonNull TextView textDBVersionDate,
      @NonNull TextView textDbVersionDescription, @NonNull TextView titleTextID) {
    this.rootView = rootView;
    this.componentBoxDbCheck = componentBoxDbCheck;
    this.textDBVersionDate = textDBVersionDate;
    this.textDbVersionDescription = textDbVersionDescription;
    this.titleTextID = titleTextID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBoxDbCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBoxDbCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // addView below attaches only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_box_db_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBoxDbCheckBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // before any child lookup.
      LinearLayout componentBoxDbCheck = (LinearLayout) rootView;

      id = R.id.textDBVersionDate;
      TextView textDBVersionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDBVersionDate == null) {
        break missingId;
      }

      id = R.id.textDbVersionDescription;
      TextView textDbVersionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDbVersionDescription == null) {
        break missingId;
      }

      id = R.id.titleTextID;
      TextView titleTextID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextID == null) {
        break missingId;
      }

      return new ComponentBoxDbCheckBinding((LinearLayout) rootView, componentBoxDbCheck,
          textDBVersionDate, textDbVersionDescription, titleTextID);
    }
    // Reached only after a break, with id holding the first absent view in lookup order; the
    // message then carries a full resource name such as com.tordabex.uma:id/titleTextID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
