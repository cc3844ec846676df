/*
 * Wraps the search panel layout in an object holding typed references to its keyword field, its
 * event title lists, its search areas and its two labels. Both inflate methods build the view tree
 * and pass it to bind, and callers that already have an inflated tree can call bind directly. bind
 * either returns an instance whose child fields are all non-null or throws at the first child it
 * cannot find.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.uma.R;

public final class ComponentEventSearchBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it so the panel can be placed
     * as one view.
     */
    private final LinearLayout rootView;

    public final EditText editSearchKeyword;

    public final LinearLayout layoutEventTitleList;

    public final LinearLayout layoutRecentEventTitleList;

    public final LinearLayout layoutSearch;

    public final LinearLayout layoutSearchEventArea;

    public final TextView recentText;

    public final TextView searchText;

    private ComponentEventSearchBinding(LinearLayout rootView,
        EditText editSearchKeyword, LinearLayout layoutEventTitleList,
        LinearLayout layoutRecentEventTitleList, LinearLayout layoutSearch,
        LinearLayout layoutSearchEventArea, TextView recentText,
        TextView searchText) {
      this.rootView = rootView;
      this.editSearchKeyword = editSearchKeyword;
      this.layoutEventTitleList = layoutEventTitleList;
      this.layoutRecentEventTitleList = layoutRecentEventTitleList;
      this.layoutSearch = layoutSearch;
      this.layoutSearchEventArea = layoutSearchEventArea;
      this.recentText = recentText;
      this.searchText = searchText;
    }

    public LinearLayout getRoot() {
      return rootView;
    }

    public static ComponentEventSearchBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ComponentEventSearchBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Inflation itself never attaches, so parent only shapes the root's layout parameters and
      // addView below does the single attach. With attachToParent true, parent must not be null,
      // or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.component_event_search, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * A child of the wrong class throws ClassCastException at its cast, while a root that is not a
     * LinearLayout fails only at the final cast, after all seven children were found.
     */
    public static ComponentEventSearchBinding bind(View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.editSearchKeyword;
        EditText editSearchKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editSearchKeyword == null) {
          break missingId;
        }

        id = R.id.layoutEventTitleList;
        LinearLayout layoutEventTitleList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutEventTitleList == null) {
          break missingId;
        }

        id = R.id.layoutRecentEventTitleList;
        LinearLayout layoutRecentEventTitleList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutRecentEventTitleList == null) {
          break missingId;
        }

        id = R.id.layoutSearch;
        LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSearch == null) {
          break missingId;
        }

        id = R.id.layoutSearchEventArea;
        LinearLayout layoutSearchEventArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSearchEventArea == null) {
          break missingId;
        }

        id = R.id.recentText;
        TextView recentText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (recentText == null) {
          break missingId;
        }

        id = R.id.searchText;
        TextView searchText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (searchText == null) {
          break missingId;
        }

        // Several arguments share the LinearLayout type, so their order must match the
        // constructor's parameter order, or views would land in the wrong fields without a compile
        // error.
        return new ComponentEventSearchBinding((LinearLayout) rootView, editSearchKeyword,
            layoutEventTitleList, layoutRecentEventTitleList, layoutSearch, layoutSearchEventArea,
            recentText, searchText);
      }
      // getResourceName expands the saved id to package:type/entry form, so a missing layoutSearch
      // gives a message ending in id/layoutSearch.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
