/*
 * Runnable that calls one parameterless MainService operation per opcode. Opcodes 0 and 1 go to
 * the two scan-timeout handlers, 2 to virtual-display setup from a scan, 3 to the OCR tips, 4 to
 * the switch to the full overlay, and any other value to the very-unknown scan error. Opcode 4
 * reads overlayViewManager directly, so that field must be set before the task runs.
 */
package com.tordabex.uma.view.service;

public final class MainServiceTaskRunnable implements Runnable {
    public final int opcode;
    public final MainService target;

    public MainServiceTaskRunnable(MainService target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                this.target.handleScanTimeout();
                return;
            case 1:
                this.target.handleDelayedScanTimeout();
                return;
            case 2:
                this.target.initVirtualDisplayFromScan();
                return;
            case 3:
                this.target.showOcrTipsAction();
                return;
            case 4:
                // Opcode 4 opens the full overlay after a floating click.
                this.target.overlayViewManager.switchToFull();
                return;
            default:
                this.target.showVeryUnknownScanError();
                return;
        }
    }
}
