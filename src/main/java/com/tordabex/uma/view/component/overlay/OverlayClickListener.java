package com.tordabex.uma.view.component.overlay;

import android.view.View;

/**
 * Click listener shared by overlay views; opcode selects the handler and the target's runtime type
 * must match that handler.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final AbstractOverlayView target;
    public final int opcode;

    public OverlayClickListener(AbstractOverlayView other, int opcode) {
        this.opcode = opcode;
        this.target = other;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                // Opcodes 0 and 1 cast to FloatingView; every other value casts to FullView, so a
                // wrong pairing throws ClassCastException on click.
                FloatingView.init$lambda7((FloatingView) this.target, view);
                return;
            case 1:
                FloatingView.init$lambda3((FloatingView) this.target, view);
                return;
            default:
                FullView.init$lambda5((FullView) this.target, view);
                return;
        }
    }
}
