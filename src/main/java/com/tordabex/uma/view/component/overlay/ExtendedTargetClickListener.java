package com.tordabex.uma.view.component.overlay;

import android.view.View;

import i5.a_2;

/**
 * Carries both the a_2 target and the owning FloatingView because both handlers take the pair plus
 * the clicked view.
 */
public final class ExtendedTargetClickListener implements View.OnClickListener {
    public final a_2 target;
    public final FloatingView view;
    public final int opcode;

    public ExtendedTargetClickListener(a_2 otherTarget, FloatingView floatingView, int opcode) {
        this.opcode = opcode;
        this.target = otherTarget;
        this.view = floatingView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                // Only opcode 0 is matched explicitly; every other value runs the second handler.
                FloatingView.Extended.init$lambda3(this.target, this.view, view);
                return;
            default:
                FloatingView.Extended.init$lambda4(this.target, this.view, view);
                return;
        }
    }
}
