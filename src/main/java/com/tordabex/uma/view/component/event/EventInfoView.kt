/*
 * Builds an overlay from activity_event_info that shows a matched event title, its items, a search
 * list, report buttons and a dismissible banner. The caller passes candidate titles to
 * setEventTitles, which selects the first one, or spreads the search list when there are none.
 * Every selection, whether from the search list's onSelect or a click on the title box, ends in
 * selectEvent. selectEvent stores currentEventTitle, updates the search list and rebuilds the
 * title box and item list. Every close path goes through closeViewWithActions, which runs
 * closeView, loads a new ad and then calls onQuit. The banner's shown or dismissed state is kept
 * in shared preferences.
 */
package com.tordabex.uma.view.component.event

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import androidx.core.content.ContextCompat

import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.AssetReader
import com.tordabex.uma.common.ImageTool
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.SearchEventService
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.TitleColorRange

/**
 * Owns the inflated rootView. The constructor's closeView runs before the optional onQuit callback
 * whenever the view is closed.
 */
class EventInfoView(
    private val context: Context,
    private val closeView: () -> Unit,
) {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated with a null parent, so the layout_* attributes of the XML root are not applied, and
     * whoever attaches rootView must supply its layout params.
     */
    val rootView: FrameLayout = layoutInflater.inflate(R.layout.activity_event_info, null) as FrameLayout

    /**
     * Both callbacks are optional. While unset, the ?.invoke calls simply do nothing.
     */
    private var onQuit: (() -> Unit)? = null
    private var sendReport: (() -> Unit)? = null

    /**
     * Set by selectEvent and reset to null by clear. The analytics call in onEventTitleSelected
     * reads it as the "before" event.
     */
    private var currentEventTitle: EventTitleWithItemAndComponents? = null
    /**
     * Stored by setEventTitles and read only when building the title box. A null value falls back
     * to the title_box_none drawable.
     */
    private var titleColorRange: TitleColorRange.Range? = null


    private val textEventTitleExtraDescription: TextView = rootView.findViewById(R.id.textEventTitleExtraDescription)
    private val layoutEventItemList: EventItemListLayout = rootView.findViewById(R.id.layoutEventItemList)

    private val layoutCurrentEventTitle: LinearLayout = rootView.findViewById(R.id.layoutCurrentEventTitle)
    private val layoutEventSelected: LinearLayout = rootView.findViewById(R.id.layoutEventSelected)
    private val layoutTestBitmap: LinearLayout = rootView.findViewById(R.id.layoutTestBitmap)
    private val testBitmapView: ImageView = rootView.findViewById(R.id.testBitmapView)
    private val testBitmapView2: ImageView = rootView.findViewById(R.id.testBitmapView2)
    private val layoutSearch: EventSearchListLayout = rootView.findViewById(R.id.layoutSearch)

    // Action buttons
    private val layoutActionButtons: LinearLayout = rootView.findViewById(R.id.layoutActionButtons)
    private val layoutConfirmButtons: LinearLayout = rootView.findViewById(R.id.layoutConfirmButtons)
    private val buttonToQuit: AppCompatButton = rootView.findViewById(R.id.buttonToQuit)
    private val buttonToReportScreenshot: AppCompatButton = rootView.findViewById(R.id.buttonToReportScreenshot)
    private val buttonToReportEvent: AppCompatButton = rootView.findViewById(R.id.buttonToReportEvent)
    private val textErrorMsg: TextView = rootView.findViewById(R.id.textErrorMsg)

    // Confirm buttons
    private val buttonCancelReport: AppCompatButton = rootView.findViewById(R.id.buttonCancelReport)
    private val buttonConfirmReport: AppCompatButton = rootView.findViewById(R.id.buttonConfirmReport)

    // iOS Banner
    private val layoutIOSBanner: RelativeLayout = rootView.findViewById(R.id.layoutIOSBanner)
    private val buttonIOSBannerClose: ImageView = rootView.findViewById(R.id.buttonIOSBannerClose)

    fun setOnQuit(action: () -> Unit) {
        onQuit = action
    }

    fun setSendReportAction(action: () -> Unit) {
        sendReport = action
    }

    fun setErrorMsg(errorMsg: String) {
        // Prefixes the message with the localized error label. selectEvent blanks this text on
        // every selection.
        textErrorMsg.text = context.getString(R.string.ui_error_txt) + " : " + errorMsg
    }

    /**
     * Only the first title is shown. With an empty list, the title and item areas are hidden, the
     * screenshot report button replaces the event report button, and the search list spreads so
     * the user can pick manually.
     */
    fun setEventTitles(eventTitles: List<EventTitleWithItemAndComponents>, titleColorRange: TitleColorRange.Range?) {
        this.titleColorRange = titleColorRange

        if (eventTitles.isNotEmpty()) {
            selectEvent(eventTitles[0])
        } else {
            layoutCurrentEventTitle.visibility = View.GONE
            layoutEventItemList.visibility = View.GONE
            buttonToReportScreenshot.visibility = View.VISIBLE
            buttonToReportEvent.visibility = View.GONE
            layoutSearch.spread()
        }
    }

    /**
     * A null bitmap leaves that ImageView's previous image in place. The panel hides only when
     * both bitmaps are null.
     */
    fun setTestBitmaps(titleBitmap: Bitmap?, infoBitmap: Bitmap?) {
        if (titleBitmap == null && infoBitmap == null) {
            layoutTestBitmap.visibility = View.GONE
        } else {
            layoutTestBitmap.visibility = View.VISIBLE
            if (titleBitmap != null) {
                testBitmapView.setImageBitmap(titleBitmap)
            }
            if (infoBitmap != null) {
                testBitmapView2.setImageBitmap(infoBitmap)
            }
        }
    }

    /**
     * When called from init, currentEventTitle is still null, so the search list starts spread.
     * Any later choice from the list goes through selectEvent.
     */
    private fun initSearchLayout() {
        layoutSearch.setMaxHeight(150)
        if (currentEventTitle != null) {
            layoutSearch.collapse()
            layoutSearch.setCurrentEvent(currentEventTitle!!)
        } else {
            layoutSearch.spread()
        }
        layoutSearch.setOnSelect {
            selectEvent(it)
        }
    }

    /**
     * Defaults to true, so the banner shows until dismissed. It reads the same key that
     * setIOSBannerVisible writes.
     */
    private fun isIOSBannerVisible(): Boolean {
        return context.getSharedPreferences(
            context.getString(R.string.preference_file_key),
            Context.MODE_PRIVATE
        ).getBoolean(
            context.getString(R.string.is_ios_banner_visible),
            true
        )
    }

    private fun setIOSBannerVisible(value: Boolean) {
        with (
            context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            ).edit()
        ) {
            putBoolean(
                context.getString(R.string.is_ios_banner_visible),
                value
            )
            // commit writes synchronously on the calling thread, so the value is stored before
            // dismissIOSBanner hides the layout.
            commit()
        }
    }

    /**
     * Moves the UI into the "event found" state. It clears the error text and swaps the screenshot
     * report button for the event report button before filling in the selected title.
     */
    private fun selectEvent(eventTitleWithItemAndComponents: EventTitleWithItemAndComponents?) {
        textErrorMsg.text = ""
        buttonToReportScreenshot.visibility = View.GONE
        layoutCurrentEventTitle.visibility = View.VISIBLE
        layoutEventItemList.visibility = View.VISIBLE
        buttonToReportEvent.visibility = View.VISIBLE

        currentEventTitle = eventTitleWithItemAndComponents
        layoutSearch.collapse()
        layoutSearch.setCurrentEvent(currentEventTitle!!)

        val eventTitle = eventTitleWithItemAndComponents ?: return
        layoutEventSelected.visibility = View.VISIBLE

        // Removing the old box first means repeated selections replace the title box instead of
        // stacking boxes.
        layoutCurrentEventTitle.removeAllViews()
        layoutCurrentEventTitle.addView(
            inflateEventTitle(
                eventTitle,
                titleColorRange,
            )
        )

        // An empty extra description hides the text view rather than leaving a blank line.
        if (eventTitle.eventTitle.localeExtraDescription != "") {
            textEventTitleExtraDescription.visibility = View.VISIBLE
            textEventTitleExtraDescription.text = eventTitle.eventTitle.localeExtraDescription
        } else {
            textEventTitleExtraDescription.visibility = View.GONE
        }

        // The item list is rebuilt from the selected title's items on every selection.
        layoutEventItemList.connectEventItems(eventTitle.items)
    }

    private fun inflateEventTitle(
        eventTitleWithItemAndComponents: EventTitleWithItemAndComponents,
        titleColorRange: TitleColorRange.Range?
    ): RelativeLayout {
        // Inflated with a null parent and then added to layoutCurrentEventTitle by selectEvent.
        val layout = layoutInflater.inflate(
            R.layout.component_event_title_box,
            null
        ) as RelativeLayout

        val textEventTitle: TextView = layout.findViewById(R.id.textEventTitle)
        val icon: ImageView = layout.findViewById(R.id.imageCharacterIcon)

        textEventTitle.text = eventTitleWithItemAndComponents.eventTitle.localeOriginName
        textEventTitle.background = ContextCompat.getDrawable(
            context,
            titleColorRange?.drawableId ?: R.drawable.title_box_none
        )
        icon.setImageBitmap(getImageAssetFromEventTitle(eventTitleWithItemAndComponents))
        // Clicking the box re-selects the same title. The analytics event then records identical
        // before and after values.
        layout.setOnClickListener {
            onEventTitleSelected(eventTitleWithItemAndComponents)
        }
        return layout
    }

    /**
     * The "before" fields call toString on nullable chains, so when nothing was selected they hold
     * the text "null". The "after" fields come from the non-null selection. Selection happens
     * after logging, so currentEventTitle still refers to the previous event.
     */
    fun onEventTitleSelected(selected: EventTitleWithItemAndComponents) {
        AmplitudeTool.track(
            "\ub2e4\ub978 \uc774\ubca4\ud2b8 \uc120\ud0dd",
            mapOf(
                "beforeEventTitleId" to currentEventTitle?.eventTitle?.eventTitleId.toString(),
                "beforeOriginNameKor" to currentEventTitle?.eventTitle?.originNameKor.toString(),
                "beforeOriginNameJpn" to currentEventTitle?.eventTitle?.originNameJpn.toString(),
                "afterEventTitleId" to selected.eventTitle.eventTitleId.toString(),
                "afterOriginNameKor" to selected.eventTitle.originNameKor,
                "afterOriginNameJpn" to selected.eventTitle.originNameJpn,
            )
        )
        selectEvent(selected)
    }

    /**
     * Resolves the title's image path, converts it with getWebpPath and reads it from assets. When
     * there is no path or the asset read returns null, the unknown-character drawable is decoded
     * instead.
     */
    private fun getImageAssetFromEventTitle(eventTitle: EventTitleWithItemAndComponents): Bitmap {
        val uri = SearchEventService.getEventTitleImageUrl(eventTitle)
        var bitmap: Bitmap? = if (uri != null) {
            AssetReader.getBitmapFromAsset(
                context,
                ImageTool.getWebpPath(uri)
            )
        } else {
            null
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.icon_event_character_unknown
            )
        }

        return bitmap ?: BitmapFactory.decodeResource(
            context.resources,
            R.drawable.icon_event_character_unknown
        )
    }

    // Event Listeners
    fun dismissIOSBanner(view: View) {
        // Persisting false makes later instances start with the banner hidden. INVISIBLE keeps the
        // banner's space in the layout.
        setIOSBannerVisible(false)
        layoutIOSBanner.visibility = View.INVISIBLE
    }


    fun onCloseClicked(view: View) {
        closeViewWithActions()
    }

    /**
     * Together with showConfirmButtons, this keeps exactly one of the two button rows visible.
     */
    fun showActionButtons(view: View) {
        layoutActionButtons.visibility = View.VISIBLE
        layoutConfirmButtons.visibility = View.GONE
    }

    fun showConfirmButtons(view: View) {
        layoutActionButtons.visibility = View.GONE
        layoutConfirmButtons.visibility = View.VISIBLE
    }

    /**
     * Chooses the report form by the app language and then closes the overlay.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
     */
    fun openReportForm(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        if (Lang.appLang == Lang.JPN) {
            browserIntent.data = Uri.parse("https://forms.example/event-report-jpn")
        } else {
            browserIntent.data = Uri.parse("https://forms.example/event-report")
        }

        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(browserIntent)

        closeViewWithActions()
    }


    /**
     * Runs closeView first, then asks the item list for a new ad, then calls the optional quit
     * callback.
     */
    private fun closeViewWithActions() {
        // Destroy current view
        closeView()

        layoutEventItemList.loadNewAd()

        // Call quit callback
        onQuit?.invoke()
    }

    /**
     * Reuses the error text view to show the completion message. It returns to the action row with
     * the screenshot report button hidden, then calls sendReport.
     */
    fun onSendReportClicked(view: View) {
        textErrorMsg.text = context.getString(R.string.ui_send_report_completed)
        buttonToReportScreenshot.visibility = View.GONE
        layoutActionButtons.visibility = View.VISIBLE
        layoutConfirmButtons.visibility = View.GONE
        sendReport?.invoke()
    }

    fun onQuitClicked(view: View) {
        // Destroy current view
        closeViewWithActions()
    }

    /**
     * Starts in the "no match" state: titles and test bitmaps are hidden, and only the screenshot
     * report button is offered.
     */
    init {
        layoutTestBitmap.visibility = View.GONE
        layoutCurrentEventTitle.visibility = View.GONE
        buttonToReportScreenshot.visibility = View.VISIBLE
        buttonToReportEvent.visibility = View.GONE
        initSearchLayout()

        buttonToQuit.setOnClickListener(View.OnClickListener(this::onQuitClicked))
        buttonToReportScreenshot.setOnClickListener(View.OnClickListener(this::showConfirmButtons))
        buttonToReportEvent.setOnClickListener(View.OnClickListener(this::openReportForm))
        buttonCancelReport.setOnClickListener(View.OnClickListener(this::showActionButtons))
        buttonConfirmReport.setOnClickListener(View.OnClickListener(this::onSendReportClicked))
        // A tap on the root background closes the overlay through closeViewWithActions.
        rootView.setOnClickListener(View.OnClickListener(this::onCloseClicked))
        buttonIOSBannerClose.setOnClickListener(View.OnClickListener(this::dismissIOSBanner))

        // The banner's starting visibility comes from the stored preference.
        if (isIOSBannerVisible()) {
            layoutIOSBanner.visibility = View.VISIBLE
        } else {
            layoutIOSBanner.visibility = View.INVISIBLE
        }
    }

    /**
     * Drops the selection and hides the title area, the item list and both report buttons. It does
     * not touch the search list, error text or banner.
     */
    fun clear() {
        currentEventTitle = null

        layoutCurrentEventTitle.visibility = View.GONE
        layoutEventItemList.visibility = View.GONE

        // Report buttons
        buttonToReportScreenshot.visibility = View.GONE
        buttonToReportEvent.visibility = View.GONE
    }
}
