/*
 * Checked-change listener for style settings. Opcodes 0 and 1 route to StyleSettingManager's
 * web-view and haptic handlers. Any other value treats the target as a Chip and relays the event
 * to the listener kept in Chip's private field, which is read by reflection on every event. The
 * target's type must match the opcode, or the cast or the reflective read fails at runtime.
 */
package com.tordabex.uma.view.component.stylesetting;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

public final class StyleSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int opcode;

    public StyleSettingCheckedListener(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (this.opcode) {
            case 0:
                ((StyleSettingManager) this.target).onWebViewCheckChanged(view, isChecked);
                return;
            case 1:
                ((StyleSettingManager) this.target).onHapticCheckChanged(view, isChecked);
                return;
            default:
                {
                    // Forward to the chip's checked-change listener (Chip's private
                    // onCheckedChangeListener, which has no getter), if one is set
                    CompoundButton.OnCheckedChangeListener listener;
                    try {
                        // The field is looked up on Chip.class by this exact name, so it must
                        // exist under that name in the Material Chip in use; otherwise
                        // getDeclaredField throws, and the event ends in an IllegalStateException.
                        Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
                        field.setAccessible(true);
                        // If the target is not a Chip, field.get throws IllegalArgumentException,
                        // which is not a ReflectiveOperationException and so passes the catch
                        // below.
                        listener = (CompoundButton.OnCheckedChangeListener) field.get(this.target);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    // When the chip has no listener set, the field holds null and the event is
                    // dropped.
                    if (listener != null) {
                        listener.onCheckedChanged(view, isChecked);
                    }
                    return;
                }
        }
    }
}
