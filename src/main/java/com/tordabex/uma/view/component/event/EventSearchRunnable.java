/*
 * Runs one of two EventSearchListLayout actions chosen by a mode fixed at construction. Mode 0
 * refreshes the recent event titles, and any other value calls onEventTitleChange.
 */
package com.tordabex.uma.view.component.event;

/**
 * 이벤트 검색 목록 실행기
 */
public final class EventSearchRunnable implements Runnable {
    public final int mode;
    public final EventSearchListLayout layout;

    public EventSearchRunnable(EventSearchListLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.refreshRecentEventTitles();
                return;
            default:
                layout.onEventTitleChange();
        }
    }
}
