/*
 * Forwards each ActivityResult, together with the activity, to one of two static functions on
 * MainActivity's companion. The activity is passed in explicitly rather than captured, so one
 * listener class serves both launchers.
 */
package com.tordabex.uma.view.index;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback for MainActivity's launchers: opcode 0 is the screen-record consent, any other
 * value the overlay permission.
 */
public final class MainActivityCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;
    public final int opcode;

    public MainActivityCallback(MainActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result is passed through without inspection; reading its result code and intent data
        // happens only in the companion functions.
        switch (this.opcode) {
            case 0:
                MainActivity.Companion.onRecordPermissionResult(this.activity, result);
                return;
            default:
                MainActivity.Companion.onOverlayPermissionResult(this.activity, result);
                return;
        }
    }
}
