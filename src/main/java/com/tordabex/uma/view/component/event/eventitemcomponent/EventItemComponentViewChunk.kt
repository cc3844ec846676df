/*
 * Wraps a list of components: it creates one EventItemComponentView per component, inflates the
 * chunk layout, and places every view into that layout's root. It starts hidden until show is
 * called.
 */
package com.tordabex.uma.view.component.event.eventitemcomponent

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordabex.uma.databinding.ComponentEventItemComponentsChunkBinding
import com.tordabex.uma.db.dto.EventItemComponentWithMeta

class EventItemComponentViewChunk(
    context: Context,
    val components: List<EventItemComponentWithMeta>,
): LinearLayout(context) {

    lateinit var rootView: LinearLayout
    lateinit var eventItemComponentViewList: List<EventItemComponentView>

    init {
        // Order matters: render uses rootView, which initialize assigns.
        initialize()
        render()
    }

    fun initialize() {
        eventItemComponentViewList = components.map { EventItemComponentView(context, it) }
        rootView = ComponentEventItemComponentsChunkBinding.inflate(LayoutInflater.from(context), this, true)
            .root
        hide()
    }

    fun render() {
        // Detaches the previous children so render can run again without adding views that already
        // have a parent.
        this.rootView.removeAllViews()
        eventItemComponentViewList.map { rootView.addView(it) }
    }

    fun show() {
        this.visibility = VISIBLE
    }

    fun hide() {
        this.visibility = GONE
    }
}
