/*
 * Binds the component_event_item_box layout, giving callers its title text view and two nested
 * LinearLayout containers. Both inflate overloads produce a tree and hand it to bind, which looks
 * up the three required children in a fixed order and throws on the first one absent. The root
 * LinearLayout is exposed twice, as layoutEventItem and through getRoot.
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

public final class ComponentEventItemBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself rather than a child, because bind casts rootView for this field.
   */
  @NonNull
  public final LinearLayout layoutEventItem;

  @NonNull
  public final LinearLayout layoutEventItemComponentConditions;

  @NonNull
  public final LinearLayout layoutEventItemComponents;

  @NonNull
  public final TextView textEventItemTitle;

  private ComponentEventItemBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEventItem,
      @NonNull LinearLayout layoutEventItemComponentConditions,
      @NonNull LinearLayout layoutEventItemComponents,
      @NonNull TextView textEventItemTitle) {
    this.rootView = rootView;
    this.layoutEventItem = layoutEventItem;
    this.layoutEventItemComponentConditions = layoutEventItemComponentConditions;
    this.layoutEventItemComponents = layoutEventItemComponents;
    this.textEventItemTitle = textEventItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps parent-derived layout
    // params while making attachment depend only on attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_event_item_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventItemBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout layoutEventItem = (LinearLayout) rootView;

      // Lookup order is conditions, components, then title; id always holds the last attempted id,
      // so the error names exactly the first missing view.
      id = R.id.layoutEventItemComponentConditions;
      LinearLayout layoutEventItemComponentConditions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEventItemComponentConditions == null) {
        break missingId;
      }

      id = R.id.layoutEventItemComponents;
      LinearLayout layoutEventItemComponents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEventItemComponents == null) {
        break missingId;
      }

      id = R.id.textEventItemTitle;
      TextView textEventItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEventItemTitle == null) {
        break missingId;
      }

      return new ComponentEventItemBoxBinding((LinearLayout) rootView, layoutEventItem,
          layoutEventItemComponentConditions, layoutEventItemComponents, textEventItemTitle);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // com.tordabex.uma:id/textEventItemTitle, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
