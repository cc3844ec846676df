package com.tordabex.uma.view.service;

/**
 * Posted MainService tasks; opcode 0 to 4 are explicit and any other value shows the very-unknown
 * scan error.
 */
public final class MainServiceTaskRunnable implements Runnable {
    public final int opcode;
    public final MainService target;

    public MainServiceTaskRunnable(MainService other, int opcode) {
        this.opcode = opcode;
        this.target = other;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                MainService.initTimerReset$lambda13((MainService) this.target);
                return;
            case 1:
                MainService.initDelayedReset$lambda11((MainService) this.target);
                return;
            case 2:
                MainService.initVirtualDisplayFromScan$lambda14((MainService) this.target);
                return;
            case 3:
                MainService.showOcrTipsAction$lambda13((MainService) this.target);
                return;
            case 4:
                // Opcode 4 calls a plain method rather than a lambda body.
                MainService.handlePostedTask((MainService) this.target);
                return;
            default:
                MainService.showVeryUnknownScanError$lambda4((MainService) this.target);
                return;
        }
    }
}
