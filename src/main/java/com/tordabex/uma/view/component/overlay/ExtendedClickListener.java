package com.tordabex.uma.view.component.overlay;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One listener type for several callback targets; opcode 0 to 3 route to the Extended and WebViewLayout
 * handlers, and anything else goes to FullView.
 */
public final class ExtendedClickListener implements View.OnClickListener {
    public final Function0<Unit> target;
    public final int opcode;

    public ExtendedClickListener(Function0<Unit> target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                // No cast is applied here, so every branch invokes the same callback target unchanged.
                this.target.invoke();
                return;
            case 1:
                this.target.invoke();
                return;
            case 2:
                this.target.invoke();
                return;
            case 3:
                this.target.invoke();
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
