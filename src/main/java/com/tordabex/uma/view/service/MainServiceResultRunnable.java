/*
 * Runnable that carries one untyped payload to MainService and casts it according to opcode.
 * Opcode 0 shows it in a short toast, 1 hands it as an Exception to the scan-error handler, and
 * any other value draws it as an ExtractFromBitmapResult. A payload of the wrong type throws
 * ClassCastException when the task runs.
 */
package com.tordabex.uma.view.service;

import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapResult;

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
                // String concatenation uses the payload's toString, and a null payload shows as
                // the text "null" after the fixed prefix.
                android.widget.Toast.makeText(this.service, "전송 실패: " + this.payload, android.widget.Toast.LENGTH_SHORT).show();
                return;
            case 1:
                this.service.showUnknownScanErrorWithException((Exception) this.payload);
                return;
            default:
                this.service.drawScanResult((ExtractFromBitmapResult) this.payload);
                return;
        }
    }
}
