/*
 * Binds the floating button layout, exposing its floating icon, its maximize icon and three frame
 * layouts, one of which is the root itself. inflate creates the tree and calls bind, which checks
 * the four looked-up children in order and throws with the first missing id. Callers reach every
 * piece through the final fields, and getRoot returns the same object that is held in
 * layoutBasicFloating.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordabex.uma.R;

public final class ComponentFloatingBasicBinding {
    private final FrameLayout rootView;

    public final ImageView iconFloating;

    public final ImageView iconMaximizeWebview;

    public final FrameLayout layoutBasicFloating;

    public final FrameLayout layoutBasicFloatingMainButton;

    public final FrameLayout layoutBasicFloatingWebViewButton;

    private ComponentFloatingBasicBinding(FrameLayout rootView,
        ImageView iconFloating, ImageView iconMaximizeWebview,
        FrameLayout layoutBasicFloating,
        FrameLayout layoutBasicFloatingMainButton,
        FrameLayout layoutBasicFloatingWebViewButton) {
      this.rootView = rootView;
      this.iconFloating = iconFloating;
      this.iconMaximizeWebview = iconMaximizeWebview;
      this.layoutBasicFloating = layoutBasicFloating;
      this.layoutBasicFloatingMainButton = layoutBasicFloatingMainButton;
      this.layoutBasicFloatingWebViewButton = layoutBasicFloatingWebViewButton;
    }

    public FrameLayout getRoot() {
      return rootView;
    }

    public static ComponentFloatingBasicBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ComponentFloatingBasicBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // parent is used only for layout parameters during inflation; attachToParent true with a
      // null parent throws at addView.
      View root = inflater.inflate(R.layout.component_floating_basic, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ComponentFloatingBasicBinding bind(View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.iconFloating;
        ImageView iconFloating = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFloating == null) {
          break missingId;
        }

        id = R.id.iconMaximizeWebview;
        ImageView iconMaximizeWebview = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconMaximizeWebview == null) {
          break missingId;
        }

        // The root itself is stored as layoutBasicFloating instead of being searched for, so it
        // never causes the missing-view exception and both fields refer to one object. This cast
        // also makes a root that is not a FrameLayout throw ClassCastException here, before the
        // last two children are checked.
        FrameLayout layoutBasicFloating = (FrameLayout) rootView;

        id = R.id.layoutBasicFloatingMainButton;
        FrameLayout layoutBasicFloatingMainButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutBasicFloatingMainButton == null) {
          break missingId;
        }

        id = R.id.layoutBasicFloatingWebViewButton;
        FrameLayout layoutBasicFloatingWebViewButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutBasicFloatingWebViewButton == null) {
          break missingId;
        }

        return new ComponentFloatingBasicBinding((FrameLayout) rootView, iconFloating,
            iconMaximizeWebview, layoutBasicFloating, layoutBasicFloatingMainButton,
            layoutBasicFloatingWebViewButton);
      }
      // If only layoutBasicFloatingWebViewButton is absent, the first three checks pass, id keeps
      // that child's value and the message ends in id/layoutBasicFloatingWebViewButton.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
