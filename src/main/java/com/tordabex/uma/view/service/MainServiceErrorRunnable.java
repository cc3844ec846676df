package com.tordabex.uma.view.service;

/**
 * Passes a captured Throwable to a MainService handler on whatever thread runs this; opcode 0
 * shows the unknown scan error, others the event exception report.
 */
public final class MainServiceErrorRunnable implements Runnable {
    public final Throwable error;
    public final MainService service;
    public final int opcode;

    public MainServiceErrorRunnable(MainService mainService, Throwable error, int opcode) {
        this.opcode = opcode;
        this.service = mainService;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                this.service.showUnknownScanError(this.error);
                return;
            default:
                this.service.showEventExceptionReport(this.error);
                return;
        }
    }
}
