package com.tordabex.uma.view.index;

import android.view.View;

/**
 * Single click listener for MainActivity; opcode 0 to 15 each map to one handler, and any other
 * value, negative included, falls to the default handler.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int opcode;

    public MainActivityClickListener(MainActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Adding a new handler needs a fresh opcode below the default; reusing a number silently
        // redirects an existing button.
        switch (this.opcode) {
            case 0:
                MainActivity.init$lambda25(this.activity, view);
                return;
            case 1:
                // Opcodes 1 to 3 belong to the navigation view.
                MainActivity.initNavigationView$lambda19(this.activity, view);
                return;
            case 2:
                MainActivity.initNavigationView$lambda20(this.activity, view);
                return;
            case 3:
                MainActivity.initNavigationView$lambda21(this.activity, view);
                return;
            case 4:
                // Opcodes 4 to 7 belong to the overlay tab layout.
                MainActivity.initOverlayTabLayout$lambda17(this.activity, view);
                return;
            case 5:
                MainActivity.initOverlayTabLayout$lambda18(this.activity, view);
                return;
            case 6:
                MainActivity.initOverlayTabLayout$lambda5(this.activity, view);
                return;
            case 7:
                MainActivity.initOverlayTabLayout$lambda6(this.activity, view);
                return;
            case 8:
                MainActivity.init$lambda38(this.activity, view);
                return;
            case 9:
                MainActivity.init$lambda40(this.activity, view);
                return;
            case 10:
                MainActivity.init$lambda41(this.activity, view);
                return;
            case 11:
                MainActivity.init$lambda42(this.activity, view);
                return;
            case 12:
                MainActivity.init$lambda43(this.activity, view);
                return;
            case 13:
                MainActivity.init$lambda45(this.activity, view);
                return;
            case 14:
                MainActivity.init$lambda47(this.activity, view);
                return;
            case 15:
                MainActivity.init$lambda48(this.activity, view);
                return;
            default:
                // Every unmatched opcode runs this handler, so a typo in a caller's opcode still
                // does something instead of failing.
                MainActivity.init$lambda3(this.activity, view);
                return;
        }
    }
}
