/*
 * Holds the two TextViews of the component_notice_bar layout under its LinearLayout root. Either
 * inflate overload inflates the layout unattached, optionally adds it to a parent, and calls bind,
 * which finds both views by ID or throws naming the first missing one.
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

import com.tordabex.uma.R;

public final class ComponentNoticeBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNoticeMainTitle;

  @NonNull
  public final TextView textNoticeSubTitle;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private ComponentNoticeBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNoticeMainTitle, @NonNull TextView textNoticeSubTitle) {
    this.rootView = rootView;
    this.textNoticeMainTitle = textNoticeMainTitle;
    this.textNoticeSubTitle = textNoticeSubTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNoticeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNoticeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.component_notice_bar, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNoticeBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If only textNoticeSubTitle is missing, id is R.id.textNoticeSubTitle at the break, and the
    // message names it.
    missingId: {
      id = R.id.textNoticeMainTitle;
      TextView textNoticeMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeMainTitle == null) {
        break missingId;
      }

      id = R.id.textNoticeSubTitle;
      TextView textNoticeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComponentNoticeBarBinding((LinearLayout) rootView, textNoticeMainTitle,
          textNoticeSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
