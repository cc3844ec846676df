package com.tordabex.uma.view.test;

import android.view.View;

/**
 * TestActivity button clicks; opcodes 0 to 2 pick a handler and any other value runs the fourth.
 */
public final class TestActivityClickListener implements View.OnClickListener {
    public final TestActivity activity;
    public final int opcode;

    public TestActivityClickListener(TestActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                TestActivity.onCreate$lambda0(this.activity, view);
                return;
            case 1:
                TestActivity.onCreate$lambda1(this.activity, view);
                return;
            case 2:
                TestActivity.onCreate$lambda2(this.activity, view);
                return;
            default:
                TestActivity.onCreate$lambda3(this.activity, view);
                return;
        }
    }
}
