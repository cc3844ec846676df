/*
 * Holds typed references to the views of the dialog_style_setting layout: two buttons, two check
 * boxes, three edit texts, three seek bars, a radio group with three radio buttons, two nested
 * linear layouts and a title text. inflate creates the tree and passes its root to bind. bind
 * looks up all seventeen children by id in a fixed order and builds the holder only when every one
 * is found. The fields are final and set once in the private constructor, so bind and the two
 * inflate overloads are the only ways to get an instance.
 */
package com.tordabex.uma.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordabex.uma.R;

public final class DialogStyleSettingBinding {
  /**
   * Root of the tree. bind casts its argument to LinearLayout only after all seventeen lookups
   * succeed, so a layout whose root is another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonDialogFloatingSettingConfirm;

  @NonNull
  public final AppCompatButton buttonDialogFloatingSettingReset;

  @NonNull
  public final CheckBox checkBoxHaptic;

  @NonNull
  public final CheckBox checkBoxWebView;

  @NonNull
  public final EditText editTextBasicButtonSize;

  @NonNull
  public final EditText editTextOpacity;

  @NonNull
  public final EditText editTextSizeScale;

  @NonNull
  public final LinearLayout layoutSampleEventItemBox;

  @NonNull
  public final LinearLayout layoutWebViewButtonSizeSetting;

  /**
   * The radio group and the three radio buttons below are each looked up separately by id, so bind
   * does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioWebViewButtonSize;

  @NonNull
  public final RadioButton radioWebViewButtonSizeLarge;

  @NonNull
  public final RadioButton radioWebViewButtonSizeNormal;

  @NonNull
  public final RadioButton radioWebViewButtonSizeSmall;

  /**
   * Typed as the platform SeekBar, like the two seek bars after it. A layout element of an
   * unrelated class under the same id makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final SeekBar seekBarTextSizeScale;

  /**
   * Uses the same R.id.textTitleDialogSingle as the title in the single-button dialog binding. Ids
   * come from one R class, so both layouts can carry this id.
   */
  @NonNull
  public final TextView textTitleDialogSingle;

  private DialogStyleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonDialogFloatingSettingConfirm,
      @NonNull AppCompatButton buttonDialogFloatingSettingReset,
      @NonNull CheckBox checkBoxHaptic, @NonNull CheckBox checkBoxWebView,
      @NonNull EditText editTextBasicButtonSize, @NonNull EditText editTextOpacity,
      @NonNull EditText editTextSizeScale, @NonNull LinearLayout layoutSampleEventItemBox,
      @NonNull LinearLayout layoutWebViewButtonSizeSetting,
      @NonNull RadioGroup radioWebViewButtonSize,
      @NonNull RadioButton radioWebViewButtonSizeLarge,
      @NonNull RadioButton radioWebViewButtonSizeNormal,
      @NonNull RadioButton radioWebViewButtonSizeSmall, @NonNull SeekBar seekBarOpacity,
      @NonNull SeekBar seekBarSize, @NonNull SeekBar seekBarTextSizeScale,
      @NonNull TextView textTitleDialogSingle) {
    this.rootView = rootView;
    this.buttonDialogFloatingSettingConfirm = buttonDialogFloatingSettingConfirm;
    this.buttonDialogFloatingSettingReset = buttonDialogFloatingSettingReset;
    this.checkBoxHaptic = checkBoxHaptic;
    this.checkBoxWebView = checkBoxWebView;
    this.editTextBasicButtonSize = editTextBasicButtonSize;
    this.editTextOpacity = editTextOpacity;
    this.editTextSizeScale = editTextSizeScale;
    this.layoutSampleEventItemBox = layoutSampleEventItemBox;
    this.layoutWebViewButtonSizeSetting = layoutWebViewButtonSizeSetting;
    this.radioWebViewButtonSize = radioWebViewButtonSize;
    this.radioWebViewButtonSizeLarge = radioWebViewButtonSizeLarge;
    this.radioWebViewButtonSizeNormal = radioWebViewButtonSizeNormal;
    this.radioWebViewButtonSizeSmall = radioWebViewButtonSizeSmall;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarSize = seekBarSize;
    this.seekBarTextSizeScale = seekBarTextSizeScale;
    this.textTitleDialogSingle = textTitleDialogSingle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. Without one, the inflater creates no layout params for the root, so the
    // root's layout_ attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root and not the parent; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_style_setting, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets only the new root, so its lookups cannot pick up views that belong to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogStyleSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the error
    // path. id is declared outside the block so the error path knows which lookup failed.
    missingId: {
      id = R.id.buttonDialogFloatingSettingConfirm;
      AppCompatButton buttonDialogFloatingSettingConfirm =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogFloatingSettingConfirm == null) {
        break missingId;
      }

      id = R.id.buttonDialogFloatingSettingReset;
      AppCompatButton buttonDialogFloatingSettingReset =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogFloatingSettingReset == null) {
        break missingId;
      }

      id = R.id.checkBoxHaptic;
      CheckBox checkBoxHaptic = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHaptic == null) {
        break missingId;
      }

      id = R.id.checkBoxWebView;
      CheckBox checkBoxWebView = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWebView == null) {
        break missingId;
      }

      id = R.id.editTextBasicButtonSize;
      EditText editTextBasicButtonSize = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextBasicButtonSize == null) {
        break missingId;
      }

      id = R.id.editTextOpacity;
      EditText editTextOpacity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOpacity == null) {
        break missingId;
      }

      id = R.id.editTextSizeScale;
      EditText editTextSizeScale = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSizeScale == null) {
        break missingId;
      }

      id = R.id.layoutSampleEventItemBox;
      LinearLayout layoutSampleEventItemBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSampleEventItemBox == null) {
        break missingId;
      }

      id = R.id.layoutWebViewButtonSizeSetting;
      LinearLayout layoutWebViewButtonSizeSetting =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWebViewButtonSizeSetting == null) {
        break missingId;
      }

      id = R.id.radioWebViewButtonSize;
      RadioGroup radioWebViewButtonSize = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioWebViewButtonSize == null) {
        break missingId;
      }

      id = R.id.radioWebViewButtonSizeLarge;
      RadioButton radioWebViewButtonSizeLarge = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioWebViewButtonSizeLarge == null) {
        break missingId;
      }

      id = R.id.radioWebViewButtonSizeNormal;
      RadioButton radioWebViewButtonSizeNormal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioWebViewButtonSizeNormal == null) {
        break missingId;
      }

      id = R.id.radioWebViewButtonSizeSmall;
      RadioButton radioWebViewButtonSizeSmall = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioWebViewButtonSizeSmall == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      SeekBar seekBarSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.seekBarTextSizeScale;
      SeekBar seekBarTextSizeScale = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarTextSizeScale == null) {
        break missingId;
      }

      id = R.id.textTitleDialogSingle;
      TextView textTitleDialogSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogSingle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The arguments follow the
      // constructor's parameter order, so pairs of the same type, such as the two buttons or the
      // three seek bars, must stay in this order because the compiler cannot catch a swap.
      return new DialogStyleSettingBinding((LinearLayout) rootView,
          buttonDialogFloatingSettingConfirm, buttonDialogFloatingSettingReset, checkBoxHaptic,
          checkBoxWebView, editTextBasicButtonSize, editTextOpacity, editTextSizeScale,
          layoutSampleEventItemBox, layoutWebViewButtonSizeSetting, radioWebViewButtonSize,
          radioWebViewButtonSizeLarge, radioWebViewButtonSizeNormal, radioWebViewButtonSizeSmall,
          seekBarOpacity, seekBarSize, seekBarTextSizeScale, textTitleDialogSingle);
    }
    // getResourceName gives the package-qualified name, so the message names the exact view. For
    // example, if seekBarSize is absent, id still holds R.id.seekBarSize when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
