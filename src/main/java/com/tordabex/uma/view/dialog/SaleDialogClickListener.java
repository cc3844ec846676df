package com.tordabex.uma.view.dialog;

import android.view.View;

/**
 * Same pattern as the confirm dialog: opcode 0 closes the dialog, any other value runs the pay
 * callback and then closes it.
 */
public final class SaleDialogClickListener implements View.OnClickListener {
    public final SaleDialogFragment fragment;
    public final int opcode;

    public SaleDialogClickListener(SaleDialogFragment saleDialogFragment, int opcode) {
        this.opcode = opcode;
        this.fragment = saleDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // The pay callback runs before dismiss; with null, the button only closes the dialog.
                if (this.fragment.getOnClickPayButton() != null) {
                    this.fragment.getOnClickPayButton().invoke();
                }
                this.fragment.dismiss();
                return;
        }
    }
}
