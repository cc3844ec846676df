/*
 * A touch listener whose mode sets its behaviour. Mode 0 turns touches into clicks and consumes
 * them, while any other mode logs the action code and declines the event.
 */
package com.tordabex.uma.view.component.event;

import android.view.MotionEvent;
import android.view.View;


/**
 * 이벤트 터치 리스너
 */
public final class EventTouchListener implements View.OnTouchListener {
    public final int mode;

    public EventTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // performClick fires for every touch event delivered, whether down, move or up,
                // and returning true keeps the view's own touch handling from running.
                v.performClick();
                return true;
            default:
                android.util.Log.d("WebViewLayout", "touch " + event.getAction());
                return false;
        }
    }
}
