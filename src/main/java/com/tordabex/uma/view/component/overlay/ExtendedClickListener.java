package com.tordabex.uma.view.component.overlay;

import android.view.View;

import i5.a_2;

/**
 * One listener type for several a_2 targets; opcode 0 to 3 route to the Extended and WebViewLayout
 * handlers, and anything else goes to FullView.
 */
public final class ExtendedClickListener implements View.OnClickListener {
    public final a_2 target;
    public final int opcode;

    public ExtendedClickListener(a_2 other, int opcode) {
        this.opcode = opcode;
        this.target = other;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                // No cast is applied here, so every branch receives the same a_2 target unchanged.
                FloatingView.Extended.init$lambda2(this.target, view);
                return;
            case 1:
                FloatingView.Extended.init$lambda1(this.target, view);
                return;
            case 2:
                FloatingView.Extended.init$lambda0(this.target, view);
                return;
            case 3:
                FloatingView.WebViewLayout.init$lambda2(this.target, view);
                return;
            default:
                FullView.init$lambda1(this.target, view);
                return;
        }
    }
}
