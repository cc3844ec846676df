/*
 * Routes a click to one of four handlers chosen by a mode code, with the host and payload held as
 * plain Objects and cast on each click. Callers must pair each mode with matching types. Mode 0
 * needs an EventInfoView and an EventTitleWithItemAndComponents, mode 1 an EventSearchListLayout
 * with the same payload, and mode 2 an EventItemComponentConditionRadioGroupView with an
 * EventItemComponentCondition. Any other mode takes a FullView and a Function0 callback.
 */
package com.tordabex.uma.view.component.event;

import android.view.View;

import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents;
import com.tordabex.uma.db.entity.EventItemComponentCondition;
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentConditionRadioGroupView;
import com.tordabex.uma.view.component.overlay.FullView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 이벤트 멀티 클릭 리스너
 */
public final class EventMultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object payload;

    public EventMultiClickListener(Object host, int mode, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((EventInfoView) host).onEventTitleSelected((EventTitleWithItemAndComponents) payload);
                return;
            case 1:
                ((EventSearchListLayout) host).onEventTitleClick((EventTitleWithItemAndComponents) payload, v);
                return;
            case 2:
                ((EventItemComponentConditionRadioGroupView) host).selectComponentCondition((EventItemComponentCondition) payload);
                return;
            // A host or payload of the wrong type fails with ClassCastException only when the
            // click arrives, not at construction.
            default:
                FullView.invokeCancelClick((FullView) host, (Function0<Unit>) payload, v);
        }
    }
}
