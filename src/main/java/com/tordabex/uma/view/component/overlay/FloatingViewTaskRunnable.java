package com.tordabex.uma.view.component.overlay;

/**
 * Runnable bound to a FloatingView; opcode 0 runs the hide-quit step and any other value runs the
 * long-touch progress step.
 */
public final class FloatingViewTaskRunnable implements Runnable {
    public final int opcode;
    public final FloatingView target;

    public FloatingViewTaskRunnable(FloatingView other, int opcode) {
        this.opcode = opcode;
        this.target = other;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                FloatingView$5.hideQuitView$lambda0((FloatingView) this.target);
                return;
            default:
                FloatingView$setLongTouchProgressTimer$1.run$lambda2((FloatingView) this.target);
                return;
        }
    }
}
