package com.tordabex.uma.view.index;

import e.b_2;
import e.c_2;

/**
 * Result callback for MainActivity's launchers; the result is cast to b_2 in both branches, so
 * callers must deliver that type.
 */
public final class MainActivityCallback implements c_2 {
    public final MainActivity activity;
    public final int opcode;

    public MainActivityCallback(MainActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        switch (this.opcode) {
            case 0:
                MainActivity.initActivityResultLauncher$lambda10(this.activity, (b_2) result);
                return;
            default:
                MainActivity.initActivityResultLauncher$lambda8(this.activity, (b_2) result);
                return;
        }
    }
}
