package com.tordabex.uma.view.component.stylesetting;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The target type depends on opcode: 0 and 1 expect a StyleSettingManager, and any other value
 * expects a Chip.
 */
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
                // Casting happens on every change event, so a mismatched target only fails when
                // the button is toggled.
                StyleSettingManager.initLayoutLogicAndColors$lambda6$lambda5((StyleSettingManager) this.target, view, isChecked);
                return;
            case 1:
                StyleSettingManager.initLayoutLogicAndColors$lambda9$lambda8((StyleSettingManager) this.target, view, isChecked);
                return;
            default:
                {
                    // Forward to the chip's internal checked-change listener, if one is set
                    CompoundButton.OnCheckedChangeListener listener = ((Chip) this.target).i;
                    // A Chip without its own listener set simply ignores the change.
                    if (listener != null) {
                        listener.onCheckedChanged(view, isChecked);
                    }
                    return;
                }
        }
    }
}
