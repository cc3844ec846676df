/*
 * Routes a click to one EventInfoView action chosen by a mode code fixed at construction, so one
 * class serves several buttons. Modes 0 to 5 open the report form, quit, show the confirm buttons,
 * dismiss the iOS banner, send the report and show the action buttons. Any other value, such as 6
 * or -1, closes the view.
 */
package com.tordabex.uma.view.component.event;

import android.view.View;

/**
 * 이벤트 정보 클릭 리스너
 */
public final class EventInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final EventInfoView infoView;

    public EventInfoClickListener(EventInfoView infoView, int mode) {
        this.mode = mode;
        this.infoView = infoView;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                infoView.openReportForm(v);
                return;
            case 1:
                infoView.onQuitClicked(v);
                return;
            case 2:
                infoView.showConfirmButtons(v);
                return;
            case 3:
                infoView.dismissIOSBanner(v);
                return;
            case 4:
                infoView.onSendReportClicked(v);
                return;
            case 5:
                infoView.showActionButtons(v);
                return;
            default:
                infoView.onCloseClicked(v);
        }
    }
}
