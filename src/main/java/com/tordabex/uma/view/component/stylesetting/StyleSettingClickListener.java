/*
 * Click listener for style-setting buttons that forwards the clicked view to one
 * StyleSettingManager handler picked by opcode: 0 reset, 1 large web-view size, 2 normal size, and
 * any other value small size. Because default takes every other value, an opcode such as 7 quietly
 * selects the small-size handler instead of failing.
 */
package com.tordabex.uma.view.component.stylesetting;

import android.view.View;

public final class StyleSettingClickListener implements View.OnClickListener {
    public final StyleSettingManager manager;
    public final int opcode;

    public StyleSettingClickListener(StyleSettingManager styleSettingManager, int opcode) {
        this.opcode = opcode;
        this.manager = styleSettingManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                this.manager.onResetClicked(view);
                return;
            case 1:
                this.manager.onWebViewSizeLargeClicked(view);
                return;
            case 2:
                this.manager.onWebViewSizeNormalClicked(view);
                return;
            default:
                this.manager.onWebViewSizeSmallClicked(view);
                return;
        }
    }
}
