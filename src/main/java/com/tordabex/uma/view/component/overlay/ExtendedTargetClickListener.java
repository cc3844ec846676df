package com.tordabex.uma.view.component.overlay;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Carries both the callback target and the owning FloatingView because both handlers take the pair plus
 * the clicked view.
 */
public final class ExtendedTargetClickListener implements View.OnClickListener {
    public final Function0<Unit> target;
    public final FloatingView view;
    public final int opcode;

    public ExtendedTargetClickListener(Function0<Unit> target, FloatingView floatingView, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.view = floatingView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                // Only opcode 0 is matched explicitly; every other value runs the second handler.
                this.view.getExtended().hide();
                this.target.invoke();
                return;
            default:
                this.view.getExtended().hide();
                this.target.invoke();
                return;
        }
    }
}
