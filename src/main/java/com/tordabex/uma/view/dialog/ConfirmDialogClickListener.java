package com.tordabex.uma.view.dialog;

import android.view.View;

/**
 * Dispatches the dialog's two button clicks; opcode 0 picks one handler and every other value
 * picks the other.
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
                ConfirmDialogFragment.initListeners$lambda2(this.fragment, view);
                return;
            default:
                ConfirmDialogFragment.initListeners$lambda1(this.fragment, view);
                return;
        }
    }
}
