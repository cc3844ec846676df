/*
 * Binds the event title box layout, a RelativeLayout holding a character icon and an event title
 * text, to an object with typed references to both. inflate builds the tree and passes it to bind,
 * which checks the icon first and the title second and throws at the first one absent.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordabex.uma.R;

public final class ComponentEventTitleBoxBinding {
    private final RelativeLayout rootView;

    public final ImageView imageCharacterIcon;

    public final TextView textEventTitle;

    private ComponentEventTitleBoxBinding(RelativeLayout rootView,
        ImageView imageCharacterIcon, TextView textEventTitle) {
      this.rootView = rootView;
      this.imageCharacterIcon = imageCharacterIcon;
      this.textEventTitle = textEventTitle;
    }

    public RelativeLayout getRoot() {
      return rootView;
    }

    public static ComponentEventTitleBoxBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ComponentEventTitleBoxBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.component_event_title_box, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * An instance is returned only when both children exist, and the root must be a RelativeLayout
     * or the final cast throws ClassCastException.
     */
    public static ComponentEventTitleBoxBinding bind(View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.imageCharacterIcon;
        ImageView imageCharacterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageCharacterIcon == null) {
          break missingId;
        }

        id = R.id.textEventTitle;
        TextView textEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textEventTitle == null) {
          break missingId;
        }

        return new ComponentEventTitleBoxBinding((RelativeLayout) rootView, imageCharacterIcon,
            textEventTitle);
      }
      // id is reassigned before each lookup, so it names whichever child was missing: with only
      // the title absent, the message ends in id/textEventTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
