/*
 * Routes clicks from MainActivity's views to static functions on MainActivity.Companion, passing
 * the activity and the clicked view. Each button gets its own opcode: 0 to 15 each map to a named
 * handler, and every other value goes to the power-button handler. Because default catches all
 * remaining values, a wrong number such as 16 or -1 runs onPowerButtonClick instead of failing.
 * Adding a button means adding a case above default and creating the listener with that new
 * number.
 */
package com.tordabex.uma.view.index;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int opcode;

    public MainActivityClickListener(MainActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The handlers are static companion functions, so the activity held here is their only
        // link to the activity's state; the listener keeps that activity reachable for as long as
        // a view holds the listener.
        switch (this.opcode) {
            case 0:
                MainActivity.Companion.onResetAppClick(this.activity, view);
                return;
            case 1:
                MainActivity.Companion.onPlayBookTabClick(this.activity, view);
                return;
            case 2:
                MainActivity.Companion.onEventScanTabClick(this.activity, view);
                return;
            case 3:
                MainActivity.Companion.onMenuClick(this.activity, view);
                return;
            case 4:
                // Opcodes 4 to 7 belong to the menu and the database box.
                MainActivity.Companion.onDiscordClick(this.activity, view);
                return;
            case 5:
                MainActivity.Companion.onRemoveAdMenuClick(this.activity, view);
                return;
            case 6:
                MainActivity.Companion.onDbUpdateButtonClick(this.activity, view);
                return;
            case 7:
                MainActivity.Companion.onCopyLocalIdClick(this.activity, view);
                return;
            case 8:
                MainActivity.Companion.onStartGameClick(this.activity, view);
                return;
            case 9:
                MainActivity.Companion.onInitGameCheckBoxClick(this.activity, view);
                return;
            case 10:
                MainActivity.Companion.onSatisfiedClick(this.activity, view);
                return;
            case 11:
                MainActivity.Companion.onNotSatisfiedClick(this.activity, view);
                return;
            case 12:
                MainActivity.Companion.onChangeServerClick(this.activity, view);
                return;
            case 13:
                MainActivity.Companion.onWidgetTipClick(this.activity, view);
                return;
            case 14:
                MainActivity.Companion.onRemoveAdClick(this.activity, view);
                return;
            case 15:
                MainActivity.Companion.onFreeTrialClick(this.activity, view);
                return;
            default:
                // Besides the power button, this branch is reached by any opcode outside 0 to 15.
                MainActivity.Companion.onPowerButtonClick(this.activity, view);
                return;
        }
    }
}
