package com.tordabex.uma.view.service;

import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapResult;

/**
 * The payload type depends on opcode: 0 needs a String, 1 an Exception, and others an
 * ExtractFromBitmapResult; a mismatch throws when run.
 */
public final class MainServiceResultRunnable implements Runnable {
    public final Object payload;
    public final MainService service;
    public final int opcode;

    public MainServiceResultRunnable(MainService mainService, Object payload, int opcode) {
        this.opcode = opcode;
        this.service = mainService;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                MainService$sendReport$1$2.Failure$lambda2$lambda1((MainService) this.service, (String) this.payload);
                return;
            case 1:
                MainService.showUnknownScanErrorWithException$lambda10((MainService) this.service, (Exception) this.payload);
                return;
            default:
                MainService.saveScreenshot$lambda16((MainService) this.service, (ExtractFromBitmapResult) this.payload);
                return;
        }
    }
}
