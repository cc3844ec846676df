package com.tordabex.uma.view.dialog;

import android.view.View;

/**
 * Dispatches the dialog's two button clicks; opcode 0 is cancel and every other value is confirm.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;
    public final int opcode;

    public ConfirmDialogClickListener(ConfirmDialogFragment confirmDialogFragment, int opcode) {
        this.opcode = opcode;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                this.fragment.clickCancel();
                return;
            default:
                this.fragment.clickConfirm();
                return;
        }
    }
}
