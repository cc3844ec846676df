/*
 * Declares the data-binding contract for the component_event_item_component layout: an icon, main
 * and extra descriptions and a value text, all driven by a single EventItemComponentViewData
 * variable. The setter is abstract, so the concrete subclass stores the value and schedules the
 * view refresh, while the getter returns the protected field directly. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent, and all paths end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.tordabex.uma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordabex.uma.R;
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentViewData;

public abstract class ComponentEventItemComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageComponentType;

  @NonNull
  public final TextView textComponentExtraDescription;

  @NonNull
  public final TextView textComponentMainDescription;

  @NonNull
  public final TextView textComponentValue;

  /**
   * Backing field for the only bindable variable, read by getEventItemComponentViewData and
   * assigned by the subclass setter before it requests a rebind.
   */
  @Bindable
  protected EventItemComponentViewData mEventItemComponentViewData;

  /**
   * _localFieldCount counts observable fields the binding watches; the concrete subclass passes 0,
   * so no nested observable is tracked.
   */
  public ComponentEventItemComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageComponentType, TextView textComponentExtraDescription,
      TextView textComponentMainDescription, TextView textComponentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComponentType = imageComponentType;
    this.textComponentExtraDescription = textComponentExtraDescription;
    this.textComponentMainDescription = textComponentMainDescription;
    this.textComponentValue = textComponentValue;
  }

  public abstract void setEventItemComponentViewData(
      @Nullable EventItemComponentViewData eventItemComponentViewData);

  @Nullable
  public EventItemComponentViewData getEventItemComponentViewData() {
    return mEventItemComponentViewData;
  }

  @NonNull
  public static ComponentEventItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentEventItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEventItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent and attachToParent false the tree is returned detached; otherwise the
    // parent supplies layout params and attachToParent decides whether the root is added to it.
    return ViewDataBinding.<ComponentEventItemComponentBinding>inflateInternal(inflater, R.layout.component_event_item_component, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ComponentEventItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentEventItemComponentBinding>inflateInternal(inflater, R.layout.component_event_item_component, null, false, component);
  }

  public static ComponentEventItemComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEventItemComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from component_event_item_component, because the
    // lookup is keyed by this layout id.
    return (ComponentEventItemComponentBinding)bind(component, view, R.layout.component_event_item_component);
  }
}
