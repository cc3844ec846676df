package com.tordabex.uma.view.component.event;

import android.view.MotionEvent;
import android.view.View;

import com.tordabex.uma.view.component.overlay.FloatingView;

/**
 * 이벤트 터치 리스너
 */
public final class EventTouchListener implements View.OnTouchListener {
    /**
     * Mode chooses the touch handler, and its return value tells Android whether the touch was
     * consumed.
     */
    public final int mode;

    public EventTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only 0 goes to the item list; every other value goes to the web view touch handler.
        switch (mode) {
            case 0:
                return EventItemListLayout.onTouchPerformClick(event, v);
            default:
                return FloatingView.WebViewLayout.logTouch(event, v);
        }
    }
}
