/*
 * Implements the component_box_main binding by keeping one bit per bindable value in mDirtyFlags
 * and deferring view updates to executeBindings. Each setter stores its value, sets its bit under
 * the object lock, fires a property change and requests a rebind. invalidateAll sets a separate
 * bit meaning refresh everything. executeBindings snapshots and clears the flags, then touches
 * only the views whose bit, or the refresh-all bit, was set; a null sub text or image hides its
 * view, while a null title shows the fixed text TitleText.
 */
package com.tordabex.uma.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordabex.uma.BR;

public class ComponentBoxMainBindingImpl extends ComponentBoxMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8. Bits: 0x1 titleText, 0x2 mainImage, 0x4 subText, 0x8
     * refresh all.
     */
    private long mDirtyFlags = (~0L);

    public ComponentBoxMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views into an array: index 0 the root LinearLayout, 1
        // the title TextView, 2 the sub text TextView, 3 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentBoxMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags the layout placed for mapping leaves the views tag-free, and
        // setRootTag then links the root to this binding so a later bind on the same root can find
        // it.
        this.componentBoxMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTextID.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pushes all three values, nulls included, into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already hits every mask tested in
                // executeBindings (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids return false and leave state untouched; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.mainImage == variableId) {
            setMainImage((Drawable) variable);
        }
        else if (BR.subText == variableId) {
            setSubText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setMainImage(@Nullable Drawable MainImage) {
        this.mMainImage = MainImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainImage);
        super.requestRebind();
    }
    public void setSubText(@Nullable String SubText) {
        this.mSubText = SubText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subText);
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
            // Snapshot and clear under the lock: a setter running during the view updates sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        int mainImageNullViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable mainImage = mMainImage;
        java.lang.String subText = mSubText;

        java.lang.String titleTextNullTitleTextTitleText = null;
        boolean mainImageNull = false;
        boolean titleTextNull = false;
        int subTextNullViewGONEViewVISIBLE = 0;
        boolean subTextNull = false;

        // Example: after setTitleText alone the flags are 0x1, so 0x1 & 0x9 is non-zero here while
        // 0x1 & 0xa and 0x1 & 0xc are zero, and only the title view is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            // read titleText == null
            titleTextNull = (titleText) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if(titleTextNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // read mainImage == null
            mainImageNull = (mainImage) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if(mainImageNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


                // read mainImage == null ? View.GONE : View.VISIBLE
                mainImageNullViewGONEViewVISIBLE = ((mainImageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // read subText == null
            subTextNull = (subText) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(subTextNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read subText == null ? View.GONE : View.VISIBLE
                subTextNullViewGONEViewVISIBLE = ((subTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null title falls back to the literal TitleText instead of an empty view; unlike the
        // sub text and image, the title view is never hidden.
        if ((dirtyFlags & 0x9L) != 0) {

                // read titleText == null ? "TitleText" : titleText
                titleTextNullTitleTextTitleText = ((titleTextNull) ? ("TitleText") : (titleText));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sub text is set even when null, and the view is then made GONE so it takes no space
            // in the layout.
            TextViewBindingAdapter.setText(this.mboundView2, subText);
            this.mboundView2.setVisibility(subTextNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setImageDrawable(mainImage);
            this.mboundView3.setVisibility(mainImageNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextID, titleTextNullTitleTextTitleText);
        }
    }
}
