/*
 * Inflates or wraps the activity_test layout and exposes its text fields, image views, buttons and
 * result text as final fields. Both inflate overloads delegate to bind. bind checks each child id
 * in a fixed order and throws with the first missing id's resource name; otherwise it builds the
 * binding through the private constructor. The class only stores references; reading input,
 * showing images and handling clicks happen in the calling code.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordabex.uma.R;

public final class ActivityTestBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven EditText fields are returned as views only; no text is read from them here, so any
   * parsing of their contents and any handling of empty input belong to the caller.
   */
  @NonNull
  public final EditText editHmax;

  @NonNull
  public final EditText editHmin;

  @NonNull
  public final EditText editSmax;

  @NonNull
  public final EditText editSmin;

  @NonNull
  public final EditText editThresh;

  @NonNull
  public final EditText editVmax;

  @NonNull
  public final EditText editVmin;

  /**
   * Four ImageViews with numbered ids; bind checks them in numeric order, so with imageView3 and
   * imageView4 both absent the error names only imageView3.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The field names here are camelCase while the ids used in bind are snake_case, for example
   * R.id.test_button is stored in testButton; the three load buttons follow the same pattern.
   */
  @NonNull
  public final Button testButton;

  @NonNull
  public final Button testLoadBlue;

  @NonNull
  public final Button testLoadGreen;

  @NonNull
  public final Button testLoadPink;

  @NonNull
  public final TextView testTextResult;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull EditText editHmax,
      @NonNull EditText editHmin, @NonNull EditText editSmax, @NonNull EditText editSmin,
      @NonNull EditText editThresh, @NonNull EditText editVmax, @NonNull EditText editVmin,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull Button testButton, @NonNull Button testLoadBlue,
      @NonNull Button testLoadGreen, @NonNull Button testLoadPink,
      @NonNull TextView testTextResult) {
    this.rootView = rootView;
    this.editHmax = editHmax;
    this.editHmin = editHmin;
    this.editSmax = editSmax;
    this.editSmin = editSmin;
    this.editThresh = editThresh;
    this.editVmax = editVmax;
    this.editVmin = editVmin;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.testButton = testButton;
    this.testLoadBlue = testLoadBlue;
    this.testLoadGreen = testLoadGreen;
    this.testLoadPink = testLoadPink;
    this.testTextResult = testTextResult;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement and layout parameters to the
   * caller.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used directly in
   * addView.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the three editH and editS fields are all found but editThresh is not, id
   * equals R.id.editThresh at the break and the thrown message names it; editVmax onward are never
   * looked up.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.editHmax;
      EditText editHmax = ViewBindings.findChildViewById(rootView, id);
      if (editHmax == null) {
        break missingId;
      }

      id = R.id.editHmin;
      EditText editHmin = ViewBindings.findChildViewById(rootView, id);
      if (editHmin == null) {
        break missingId;
      }

      id = R.id.editSmax;
      EditText editSmax = ViewBindings.findChildViewById(rootView, id);
      if (editSmax == null) {
        break missingId;
      }

      id = R.id.editSmin;
      EditText editSmin = ViewBindings.findChildViewById(rootView, id);
      if (editSmin == null) {
        break missingId;
      }

      id = R.id.editThresh;
      EditText editThresh = ViewBindings.findChildViewById(rootView, id);
      if (editThresh == null) {
        break missingId;
      }

      id = R.id.editVmax;
      EditText editVmax = ViewBindings.findChildViewById(rootView, id);
      if (editVmax == null) {
        break missingId;
      }

      id = R.id.editVmin;
      EditText editVmin = ViewBindings.findChildViewById(rootView, id);
      if (editVmin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The ids switch to underscore form from here on, so renaming these entries in the layout
      // means changing these R.id references, while the field names can stay as they are.
      id = R.id.test_button;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_load_blue;
      Button testLoadBlue = ViewBindings.findChildViewById(rootView, id);
      if (testLoadBlue == null) {
        break missingId;
      }

      id = R.id.test_load_green;
      Button testLoadGreen = ViewBindings.findChildViewById(rootView, id);
      if (testLoadGreen == null) {
        break missingId;
      }

      id = R.id.test_load_pink;
      Button testLoadPink = ViewBindings.findChildViewById(rootView, id);
      if (testLoadPink == null) {
        break missingId;
      }

      id = R.id.testTextResult;
      TextView testTextResult = ViewBindings.findChildViewById(rootView, id);
      if (testTextResult == null) {
        break missingId;
      }

      // Every lookup has passed its null check by this point; the cast needs the layout root to be
      // a LinearLayout or it throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, editHmax, editHmin, editSmax,
          editSmin, editThresh, editVmax, editVmin, imageView, imageView2, imageView3, imageView4,
          testButton, testLoadBlue, testLoadGreen, testLoadPink, testTextResult);
    }
    // getResourceName turns id into its package:type/entry name for the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
