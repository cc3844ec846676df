/*
 * Click listener for test-screen buttons. Opcode 0 runs the crop test, and 1 and 2 load the pink
 * and blue title color ranges into TestActivity. Any other value loads the green range. Each range
 * is fetched from the TitleColorRange singleton when the button is clicked, not when the listener
 * is built.
 */
package com.tordabex.uma.view.test;

import android.view.View;

import com.tordabex.uma.screenshot.TitleColorRange;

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
                this.activity.cropTest();
                return;
            case 1:
                this.activity.loadColorRange(TitleColorRange.INSTANCE.getPINK());
                return;
            case 2:
                this.activity.loadColorRange(TitleColorRange.INSTANCE.getBLUE());
                return;
            default:
                this.activity.loadColorRange(TitleColorRange.INSTANCE.getGREEN());
                return;
        }
    }
}
