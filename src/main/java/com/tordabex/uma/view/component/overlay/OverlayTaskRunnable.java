/*
 * Runnable whose untyped target is cast according to opcode. Opcode 0 hides an overlay's root
 * view, and any other value triggers a FloatingTouchListener's long-touch handling.
 */
package com.tordabex.uma.view.component.overlay;

public final class OverlayTaskRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    public OverlayTaskRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((AbstractOverlayView) this.target).getRootView().setVisibility(android.view.View.INVISIBLE);
                return;
            default:
                ((FloatingTouchListener) this.target).onLongTouch();
                return;
        }
    }
}
