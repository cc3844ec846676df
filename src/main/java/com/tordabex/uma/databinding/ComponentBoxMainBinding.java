/*
 * Declares the data-binding contract for the component_box_main layout: two views exposed as
 * fields plus three bindable values, a title string, a main image and a sub text. The setters are
 * abstract and the getters just return the protected fields, so the concrete subclass both stores
 * the values and schedules the view refresh. Every inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent and funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.tordabex.uma.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordabex.uma.R;

public abstract class ComponentBoxMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout componentBoxMain;

  @NonNull
  public final TextView titleTextID;

  /**
   * Backing fields for the three bindable properties; the getters return them directly and the
   * subclass setters assign them before requesting a rebind.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected Drawable mMainImage;

  @Bindable
  protected String mSubText;

  public ComponentBoxMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout componentBoxMain, TextView titleTextID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBoxMain = componentBoxMain;
    this.titleTextID = titleTextID;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setMainImage(@Nullable Drawable mainImage);

  @Nullable
  public Drawable getMainImage() {
    return mMainImage;
  }

  public abstract void setSubText(@Nullable String subText);

  @Nullable
  public String getSubText() {
    return mSubText;
  }

  @NonNull
  public static ComponentBoxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentBoxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBoxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent with attachToParent false yields a detached tree; inflateInternal resolves the
    // concrete binding for this layout id, and the type argument fixes the return type.
    return ViewDataBinding.<ComponentBoxMainBinding>inflateInternal(inflater, R.layout.component_box_main, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ComponentBoxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentBoxMainBinding>inflateInternal(inflater, R.layout.component_box_main, null, false, component);
  }

  public static ComponentBoxMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBoxMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_box_main, since the static
    // ViewDataBinding.bind looks the binding up by this layout id.
    return (ComponentBoxMainBinding)bind(component, view, R.layout.component_box_main);
  }
}
