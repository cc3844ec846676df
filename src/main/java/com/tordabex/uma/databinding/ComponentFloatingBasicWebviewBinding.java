/*
 * Binds the web view variant of the floating layout, which keeps only the maximize icon and the
 * web view button frame beside the root frame. bind finds the two children in order, reuses the
 * root as layoutBasicFloating and throws naming the first child absent; both inflate methods end
 * in bind.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordabex.uma.R;

public final class ComponentFloatingBasicWebviewBinding {
    private final FrameLayout rootView;

    public final ImageView iconMaximizeWebview;

    public final FrameLayout layoutBasicFloating;

    public final FrameLayout layoutBasicFloatingWebViewButton;

    private ComponentFloatingBasicWebviewBinding(FrameLayout rootView,
        ImageView iconMaximizeWebview, FrameLayout layoutBasicFloating,
        FrameLayout layoutBasicFloatingWebViewButton) {
      this.rootView = rootView;
      this.iconMaximizeWebview = iconMaximizeWebview;
      this.layoutBasicFloating = layoutBasicFloating;
      this.layoutBasicFloatingWebViewButton = layoutBasicFloatingWebViewButton;
    }

    public FrameLayout getRoot() {
      return rootView;
    }

    public static ComponentFloatingBasicWebviewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ComponentFloatingBasicWebviewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // As in the other inflate methods, the parent only supplies layout parameters, and addView
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.component_floating_basic_webview, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ComponentFloatingBasicWebviewBinding bind(View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.iconMaximizeWebview;
        ImageView iconMaximizeWebview = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconMaximizeWebview == null) {
          break missingId;
        }

        // The root is taken as layoutBasicFloating without a lookup, so only two ids can appear in
        // the exception. A root that is not a FrameLayout throws ClassCastException at this cast.
        FrameLayout layoutBasicFloating = (FrameLayout) rootView;

        id = R.id.layoutBasicFloatingWebViewButton;
        FrameLayout layoutBasicFloatingWebViewButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutBasicFloatingWebViewButton == null) {
          break missingId;
        }

        return new ComponentFloatingBasicWebviewBinding((FrameLayout) rootView,
            iconMaximizeWebview, layoutBasicFloating, layoutBasicFloatingWebViewButton);
      }
      // With the maximize icon present but the button frame missing, id still holds
      // R.id.layoutBasicFloatingWebViewButton when the block is left, and that name goes into the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
