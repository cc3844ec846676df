/*
 * Binds the component_event_item_components_chunk layout, whose root LinearLayout is the only
 * exposed view, available both as layoutEventItemComponentsChunk and through getRoot. Both inflate
 * overloads build the tree and pass it to bind, which performs no child lookups.
 */
package com.tordabex.uma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordabex.uma.R;

public final class ComponentEventItemComponentsChunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView, because bind casts the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout layoutEventItemComponentsChunk;

  private ComponentEventItemComponentsChunkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEventItemComponentsChunk) {
    this.rootView = rootView;
    this.layoutEventItemComponentsChunk = layoutEventItemComponentsChunk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventItemComponentsChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventItemComponentsChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends only on attachToParent, which then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.component_event_item_components_chunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventItemComponentsChunkBinding bind(@NonNull View rootView) {
    // Null fails fast with a NullPointerException naming rootView; a root of another type fails at
    // the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutEventItemComponentsChunk = (LinearLayout) rootView;

    return new ComponentEventItemComponentsChunkBinding((LinearLayout) rootView,
        layoutEventItemComponentsChunk);
  }
}
