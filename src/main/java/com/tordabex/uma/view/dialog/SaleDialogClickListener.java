package com.tordabex.uma.view.dialog;

import android.view.View;

/**
 * Same pattern as the confirm dialog: opcode 0 versus any other value chooses between two
 * SaleDialogFragment handlers.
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
                SaleDialogFragment.initListeners$lambda5(this.fragment, view);
                return;
            default:
                SaleDialogFragment.initListeners$lambda12$lambda0(this.fragment, view);
                return;
        }
    }
}
