package com.tordabex.uma.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds two layouts instead of a fragment; a click hides the first and shows the second (the
 * next-page step of both dialogs).
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final int opcode;

    public LayoutClickListener(LinearLayout firstLayout, LinearLayout secondLayout, int opcode) {
        this.opcode = opcode;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                // Opcode 0 serves SaleDialogFragment and every other value serves
                // WidgetTipDialogFragment, so one class is used by both dialogs.
                this.firstLayout.setVisibility(View.GONE);
                this.secondLayout.setVisibility(View.VISIBLE);
                return;
            default:
                this.firstLayout.setVisibility(View.GONE);
                this.secondLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
