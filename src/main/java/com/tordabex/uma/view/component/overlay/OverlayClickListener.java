/*
 * Click listener shared by overlay views that casts its AbstractOverlayView target to the concrete
 * type each opcode expects. Opcode 0 forwards to the FloatingView's floating-click callback, 1
 * shows its extended panel, and any other value runs FullView's cancel handling with its close
 * callback. A target of the wrong subtype for the opcode throws ClassCastException at click time.
 */
package com.tordabex.uma.view.component.overlay;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    public final AbstractOverlayView target;
    public final int opcode;

    public OverlayClickListener(AbstractOverlayView target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                FloatingView floatingView = (FloatingView) this.target;
                // The callback runs only while the main button is enabled, so disabling that
                // button blocks the click without removing the listener.
                if (floatingView.getBinding().layoutBasicFloatingMainButton.isEnabled()) {
                    floatingView.getOnFloatingClick().invoke();
                }
                return;
            case 1:
                ((FloatingView) this.target).getExtended().show();
                return;
            default:
                FullView fullView = (FullView) this.target;
                // The static helper gets the full view, its close callback and the clicked view,
                // so the cancel logic stays in FullView.
                FullView.invokeCancelClick(fullView, fullView.getOnClose(), view);
                return;
        }
    }
}
