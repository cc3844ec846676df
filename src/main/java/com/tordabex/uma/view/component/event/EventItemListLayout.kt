/*
 * Shows a list of event items as stacked, colored boxes, with an optional ad banner above them. At
 * construction, startNativeAd adds either an AdMob banner or a web-view ad directly to this
 * layout, then adds the inner container that holds the item boxes. connectEventItems sorts the
 * items by itemOrder and rebuilds only that inner container. Inside each box, a radio group of
 * distinct conditions switches which component chunk is visible.
 */
package com.tordabex.uma.view.component.event

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tordabex.uma.R
import com.tordabex.uma.ads.AdController
import com.tordabex.uma.ads.AdManagerBannerEvent
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.db.dto.EventItemWithComponent
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentConditionRadioGroupView
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentViewChunk
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager
import com.tordabex.uma.view.tool.WindowTool
import com.tordabex.uma.view.webview.AdWebView

class EventItemListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by connectEventItems, so drawEventItems must not run before that call or the
     * lateinit access throws.
     */
    private lateinit var eventItems: List<EventItemWithComponent>
    /**
     * Holds only item boxes and spacers, so removeAllViews in connectEventItems clears old items
     * without touching the ad views attached to this layout itself.
     */
    private val layoutEventItems = LinearLayout(context)
    /**
     * Indexed by item position after sorting: the first five items get distinct colors, the rest
     * share the etc color, and so does an index of 10 or more.
     */
    private val strokeColors = arrayListOf(
        R.color.event_item_green,
        R.color.event_item_yellow,
        R.color.event_item_pink,
        R.color.event_item_blue,
        R.color.event_item_purple,
        R.color.event_item_etc,
        R.color.event_item_etc,
        R.color.event_item_etc,
        R.color.event_item_etc,
        R.color.event_item_etc,
    )
    /**
     * Set only on the AdMob path and stays null for the web-view path or when ads are hidden,
     * which makes loadNewAd a no-op in those cases.
     */
    private var adManagerBannerEvent: AdManagerBannerEvent? = null

    init {
        layoutEventItems.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutEventItems.orientation = VERTICAL

        // Runs before the item container is added, so the ad and its spacer appear above the
        // items.
        startNativeAd()

        this.addView(layoutEventItems)
    }

    private fun createEventItemBox(eventItemWithComponent: EventItemWithComponent, index: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.component_event_item_box, this, false)
            ?: throw IllegalStateException("EventItemListLayout Inflate Error")

        (view.background as GradientDrawable).setStroke(
            WindowTool.dpToPx(2, context.resources),
            ContextCompat.getColor(context, strokeColors.getOrElse(index) { R.color.event_item_etc })
        )
        // Collects each condition once, ordered by id; for example, components with condition ids
        // 3, 1, 3 give [1, 3], which is the order the radio buttons use.
        val eventItemConditions = eventItemWithComponent.components.map { eventItemComponentWithMeta ->
            eventItemComponentWithMeta.condition
        }.distinct().sortedBy { eventItemCondition ->
            eventItemCondition.eventItemComponentConditionId
        }
        // associateWith keeps the sorted key order, so the chunks are added to the box in the same
        // order as their radio buttons.
        val eventItemComponentViewChunkMap = eventItemConditions.associateWith { eventItemCondition ->
            EventItemComponentViewChunk(context, eventItemWithComponent.components.filter { eventItemComponentWithMeta ->
                eventItemComponentWithMeta.condition == eventItemCondition
            })
        }
        // On selection, every chunk is hidden first and then the chosen condition's chunk is
        // shown, so chunks from earlier selections do not stay visible.
        val radioGroup = EventItemComponentConditionRadioGroupView(context, eventItemConditions) { eventItemCondition ->
            eventItemComponentViewChunkMap.values.forEach { chunk -> chunk.hide() }
            eventItemComponentViewChunkMap[eventItemCondition]?.show()
        }
        val layoutEventItemComponents = view.findViewById<LinearLayout>(R.id.layoutEventItemComponents)
        val layoutEventItemComponentConditions = view.findViewById<LinearLayout>(R.id.layoutEventItemComponentConditions)

        layoutEventItemComponentConditions.addView(radioGroup)

        val textEventItemTitle = view.findViewById<TextView>(R.id.textEventItemTitle)
        // An empty locale name hides the title entirely; otherwise the title's size follows the
        // user's text-size scale multiplied by 2.4.
        if (eventItemWithComponent.eventItem.localeNameStr != "") {
            textEventItemTitle.text = eventItemWithComponent.eventItem.localeNameStr
            textEventItemTitle.textSize = StyleSettingManager.getTextSizeScale(context) * 2.4f
            textEventItemTitle.visibility = VISIBLE
        } else {
            textEventItemTitle.visibility = GONE
        }

        eventItemComponentViewChunkMap.values.forEach { chunk -> layoutEventItemComponents.addView(chunk) }
        // Runs after the chunks are attached, so the selection callback acts on chunks that are
        // already in the box.
        radioGroup.selectFirst()
        // Consumes clicks on the box without any action
        view.setOnClickListener { }

        return view
    }

    private fun drawEventItems() {
        // The index comes from the itemOrder-sorted list, so it decides each box's stroke color. A
        // 30-pixel spacer, in raw pixels rather than dp, follows every box, including the last
        // one.
        for ((index, eventItem) in eventItems.withIndex()) {
            val eventBox = createEventItemBox(eventItem, index)
            layoutEventItems.addView(eventBox)

            val spaceView = View(context)
            spaceView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 30)
            layoutEventItems.addView(spaceView)
        }
    }

    fun connectEventItems(eventItems: List<EventItemWithComponent>) {
        // Consumes every touch on this layout and turns it into a click, so touches do not pass
        // through to views behind it.
        setOnTouchListener { view, _ ->
            view.performClick()
            true
        }

        layoutEventItems.removeAllViews()
        this.eventItems = eventItems.sortedBy { eventItem -> eventItem.eventItem.itemOrder }

        drawEventItems()
    }

    /**
     * Does nothing when ads are hidden. Uses AdMob when it is available and otherwise falls back
     * to the web-view ad. Clicking the banner logs an event, starts the AdMob time limit and hides
     * the ad container.
     */
    private fun startNativeAd() {
        if (!AdController.isAdVisible()) {
            return
        }
        val adParent = if (AdController.EventAdmob.isAvailable(context)) {
            LayoutInflater.from(context).inflate(R.layout.component_event_item_ad, this, false) as FrameLayout
        } else {
            startWebViewAd()
            return
        }
        addView(adParent)

        val spaceView = View(context)
        spaceView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 30)
        addView(spaceView)

        adManagerBannerEvent = AdManagerBannerEvent.init(
            context,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adParent.findViewById(R.id.adView)
        ) {
            AmplitudeTool.track("광고 클릭 : 이벤트 화면 : AdMob Banner")
            AdController.EventAdmob.setTimeLimit(context)
            adParent.visibility = GONE
        }
        adManagerBannerEvent!!.show()
    }

    private fun startWebViewAd() {
        if (!AdController.isAdVisible()) {
            return
        }
        val adParent = LayoutInflater.from(context).inflate(R.layout.component_event_item_ad, this, false) as FrameLayout
        adParent.minimumHeight = WindowTool.dpToPx(120, context.resources)
        addView(adParent)

        val spaceView = View(context)
        spaceView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 30)
        addView(spaceView)

        // The web ad's click callback calls callOnClick on this layout, which forwards the click
        // to whatever click listener this layout has.
        val adWebView = AdWebView(context) { callOnClick() }
        adParent.addView(adWebView)
        adWebView.loadAd()
    }

    /**
     * Refreshes only the AdMob banner; it does nothing for the web-view ad.
     */
    fun loadNewAd() {
        adManagerBannerEvent?.refreshAd()
    }
}
