/*
 * Implements the component_event_item_component binding, copying fields of one
 * EventItemComponentViewData into four views whenever the data object is replaced.
 * setEventItemComponentViewData stores the object, sets bit 0x1 in mDirtyFlags, fires a property
 * change and requests a rebind, while invalidateAll uses bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags, reads each view-data getter once, resolves the value
 * color through the root's Context, then writes text, text size, color, image and visibility in
 * one block. Changes inside the same data object are not watched; a new set or invalidateAll
 * refreshes the views.
 */
package com.tordabex.uma.databinding;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordabex.uma.BR;
import com.tordabex.uma.view.BindingAdapterKt;
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentViewData;

public class ComponentEventItemComponentBindingImpl extends ComponentEventItemComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Begins with all bits set so the binding reports pending work until the constructor's
     * invalidateAll resets it to 0x2; 0x1 marks a new view data object.
     */
    private long mDirtyFlags = (~0L);

    private final android.widget.LinearLayout mboundView0;

    public ComponentEventItemComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views: index 0 the root LinearLayout, 1 the icon
        // ImageView, 2 main description, 3 value, 4 extra description, which the super call below
        // passes in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentEventItemComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the mapping tags before setRootTag leaves the root tagged with this binding
        // alone, and invalidateAll at the end schedules the first full bind.
        this.imageComponentType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textComponentExtraDescription.setTag(null);
        this.textComponentMainDescription.setTag(null);
        this.textComponentValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 falls inside the 0x3 mask, the only mask
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-null value that is not an EventItemComponentViewData
        // throws ClassCastException.
        if (BR.eventItemComponentViewData == variableId) {
            setEventItemComponentViewData((EventItemComponentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventItemComponentViewData(@Nullable EventItemComponentViewData EventItemComponentViewData) {
        this.mEventItemComponentViewData = EventItemComponentViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventItemComponentViewData);
        // No equality check precedes this, so a rebind is requested on every set, even when the
        // same object is passed again.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a set arriving while views are being updated
            // marks the flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventItemComponentViewDataComponentTypeIconUrl = null;
        boolean eventItemComponentViewDataComponentTypeIconUrlNull = false;
        int eventItemComponentViewDataValueColor = 0;
        com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentViewData eventItemComponentViewData = mEventItemComponentViewData;
        java.lang.String eventItemComponentViewDataValueText = null;
        java.lang.String eventItemComponentViewDataExtraDescription = null;
        java.lang.String eventItemComponentViewDataMainDescription = null;
        float eventItemComponentViewDataTextSize = 0;
        android.content.Context androidContentContextGetRoot = null;
        int contextCompatGetColorEventItemComponentViewDataValueColor = 0;
        boolean eventItemComponentViewDataValueTextNull = false;
        int eventItemComponentViewDataComponentTypeIconUrlNullViewGONEViewVISIBLE = 0;
        int eventItemComponentViewDataValueTextNullViewGONEViewVISIBLE = 0;

        // Taken for either a new data object (0x1) or a full refresh (0x2), e.g. flags 0x1 & 0x3 =
        // 0x1; all views are then updated together, never one field alone.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null view data every string stays null, the text size stays 0 and the color id
            // stays 0, and the following steps still consume these defaults.
            if (eventItemComponentViewData != null) {
                // read eventItemComponentViewData.valueColor
                eventItemComponentViewDataValueColor = eventItemComponentViewData.getValueColor();
                // read eventItemComponentViewData.componentTypeIconUrl
                eventItemComponentViewDataComponentTypeIconUrl = eventItemComponentViewData.getComponentTypeIconUrl();
                // read eventItemComponentViewData.valueText
                eventItemComponentViewDataValueText = eventItemComponentViewData.getValueText();
                // read eventItemComponentViewData.extraDescription
                eventItemComponentViewDataExtraDescription = eventItemComponentViewData.getExtraDescription();
                // read eventItemComponentViewData.mainDescription
                eventItemComponentViewDataMainDescription = eventItemComponentViewData.getMainDescription();
                // read eventItemComponentViewData.textSize
                eventItemComponentViewDataTextSize = eventItemComponentViewData.getTextSize();
            }


            // ContextCompat.getColor runs even for null view data, receiving value color 0.
            androidContentContextGetRoot = getRoot().getContext();
            // read ContextCompat.getColor(getRoot().getContext(), eventItemComponentViewData.valueColor)
            contextCompatGetColorEventItemComponentViewDataValueColor = ContextCompat.getColor(androidContentContextGetRoot, eventItemComponentViewDataValueColor);
            // read eventItemComponentViewData.componentTypeIconUrl == null
            eventItemComponentViewDataComponentTypeIconUrlNull = (eventItemComponentViewDataComponentTypeIconUrl) == (null);
            // read eventItemComponentViewData.valueText == null
            eventItemComponentViewDataValueTextNull = (eventItemComponentViewDataValueText) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(eventItemComponentViewDataComponentTypeIconUrlNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(eventItemComponentViewDataValueTextNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read eventItemComponentViewData.componentTypeIconUrl == null ? View.GONE : View.VISIBLE
            eventItemComponentViewDataComponentTypeIconUrlNullViewGONEViewVISIBLE = ((eventItemComponentViewDataComponentTypeIconUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read eventItemComponentViewData.valueText == null ? View.GONE : View.VISIBLE
            eventItemComponentViewDataValueTextNullViewGONEViewVISIBLE = ((eventItemComponentViewDataValueTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: componentTypeIconUrl null and valueText 3 give a GONE icon and a VISIBLE value
        // view showing 3; the descriptions are always set, even to null, and never hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the URL even when it is null; the visibility step that follows
            // hides the icon in that case.
            BindingAdapterKt.loadImage(this.imageComponentType, eventItemComponentViewDataComponentTypeIconUrl);
            this.imageComponentType.setVisibility(eventItemComponentViewDataComponentTypeIconUrlNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textComponentExtraDescription, eventItemComponentViewDataExtraDescription);
            // The same text size from the view data is applied to all three text views.
            BindingAdapterKt.bindTextSize(this.textComponentExtraDescription, eventItemComponentViewDataTextSize);
            TextViewBindingAdapter.setText(this.textComponentMainDescription, eventItemComponentViewDataMainDescription);
            BindingAdapterKt.bindTextSize(this.textComponentMainDescription, eventItemComponentViewDataTextSize);
            TextViewBindingAdapter.setText(this.textComponentValue, eventItemComponentViewDataValueText);
            // valueColor is used as a color resource id: ContextCompat.getColor turned it into a
            // color value with the root's Context before it reaches setTextColor.
            this.textComponentValue.setTextColor(contextCompatGetColorEventItemComponentViewDataValueColor);
            BindingAdapterKt.bindTextSize(this.textComponentValue, eventItemComponentViewDataTextSize);
            this.textComponentValue.setVisibility(eventItemComponentViewDataValueTextNullViewGONEViewVISIBLE);
        }
    }
}
