/*
 * Provides a search box with a drop-down list of event titles. Each edit of the text field
 * schedules a database search on a background thread, and unless a newer edit cancels it, the
 * result rows are rebuilt on the main thread. When the field is empty, recently chosen titles show
 * instead; their ids are kept in SharedPreferences as a "|"-joined string, loaded on a separate
 * thread and listed newest first. The search area opens while the field has focus. Picking a row
 * records analytics, stores its id among the recent ones, calls the onSelect callback and closes
 * the area.
 */
package com.tordabex.uma.view.component.event

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.AssetReader
import com.tordabex.uma.common.ImageTool
import com.tordabex.uma.common.Logger
import com.tordabex.uma.db.SearchEventService
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.TitleColorRange
import com.tordabex.uma.view.tool.WindowTool
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class EventSearchListLayout : LinearLayout {
    /**
     * Replaced by the search worker thread after each finished query and read on the main thread
     * by onEventTitleChange to build the result rows.
     */
    private var eventTitles: List<EventTitleWithItemAndComponents> = emptyList()
    /**
     * Kept oldest first. The loader thread in initRecentEventTitles replaces it as a whole, and
     * saveRecentEventTitle uses it as the base for the next stored id list.
     */
    private var recentEventTitles: MutableList<EventTitleWithItemAndComponents> = mutableListOf()

    private val layoutEventTitleList: LinearLayout
    private val layoutRecentEventTitleList: LinearLayout
    private val editSearchKeyword: EditText
    private val rootLayout: LinearLayout
    private val layoutSearchEventArea: LinearLayout
    private val recentText: TextView
    private val searchText: TextView
    /**
     * Only read for the "before" values of the analytics event; set by setCurrentEvent and by each
     * click.
     */
    private var currentEventTitle: EventTitleWithItemAndComponents? = null
    private var onSelect: ((EventTitleWithItemAndComponents) -> Unit)? = null
    private var onClickBackground: (() -> Unit)? = null
    /**
     * Zero means unset; spread only tests it against zero and does not apply the size.
     */
    private var maxHeight = 0
    private val preferences: SharedPreferences
    /**
     * Has a single thread, so scheduled searches run one after another, never at the same time.
     */
    private val searchExecutorService: ScheduledExecutorService
    /**
     * Holds the newest scheduled search so that the next edit, or an emptied field, can cancel it.
     */
    private var lastSearchFuture: ScheduledFuture<*>? = null
    /**
     * Its single thread decodes row icons in the order the rows were inflated.
     */
    private val imgLoadExecutorService: ExecutorService

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as parent gives rootLayout layout params from this LinearLayout; the
        // addView below attaches it.
        rootLayout = inflater.inflate(
            R.layout.component_event_search,
            this, // parent ViewGroup
            false // attachToRoot: 직접 추가하지 않음
        ) as LinearLayout
        editSearchKeyword = rootLayout.findViewById(R.id.editSearchKeyword)
        layoutEventTitleList = rootLayout.findViewById(R.id.layoutEventTitleList)
        layoutRecentEventTitleList =
            rootLayout.findViewById(R.id.layoutRecentEventTitleList)
        layoutSearchEventArea = rootLayout.findViewById(R.id.layoutSearchEventArea)
        recentText = rootLayout.findViewById(R.id.recentText)
        searchText = rootLayout.findViewById(R.id.searchText)

        // The recent ids live in this file under the key R.string.recent_event_title_ids.
        preferences = context.getSharedPreferences(
            context.getString(R.string.preference_file_key),
            Context.MODE_PRIVATE
        )
        searchExecutorService = Executors.newScheduledThreadPool(1)
        imgLoadExecutorService = Executors.newSingleThreadExecutor()

        addView(rootLayout) // 다시 ViewGroup에 추가
        // Runs after the views are found and the preferences opened, since it reads both; the
        // recent rows are filled later from its background thread.
        this.initRecentEventTitles()

        editSearchKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires on every change, clearing included, so each edit goes through the debounce in
            // search.
            override fun afterTextChanged(s: Editable?) {
                this@EventSearchListLayout.search()
            }
        })
        // onEventTitleClick clears focus, which closes the area through this listener.
        editSearchKeyword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) this@EventSearchListLayout.spread() else this@EventSearchListLayout.collapse()
        }
    }

    fun setCurrentEvent(eventTitle: EventTitleWithItemAndComponents) {
        this.currentEventTitle = eventTitle
    }

    fun setMaxHeight(height: Int) {
        maxHeight = WindowTool.dpToPx(height, context.resources)
    }

    fun setOnClickBackground(onClickBackground: () -> Unit) {
        this.onClickBackground = onClickBackground
    }

    fun setOnSelect(onSelect: (EventTitleWithItemAndComponents) -> Unit) {
        this.onSelect = onSelect
    }

    fun spread() {
        layoutSearchEventArea.visibility = View.VISIBLE
        // Any non-zero maxHeight makes the area fill its parent. With zero, the height stays as
        // the layout sets it.
        if (maxHeight != 0) {
            layoutSearchEventArea.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun collapse() {
        layoutSearchEventArea.visibility = View.GONE
    }

    fun onEventTitleChange() {
        // Touches views, so it must run on the main thread; search posts it there. All rows are
        // rebuilt, at one inflate and one icon load per title.
        layoutEventTitleList.removeAllViews()
        for (eventTitle in eventTitles) {
            val view =
                inflateEventTitle(eventTitle, null)
            layoutEventTitleList.addView(view)
        }
        layoutEventTitleList.requestLayout()
    }

    fun search() {
        val query: String = editSearchKeyword.text.toString()
        // An empty query skips the scheduled search entirely and cancels one still pending from
        // an earlier keystroke, so its results cannot fill the search list after the field is
        // cleared.
        if (query.isEmpty()) {
            // 검색어가 비어있으면 최근 검색어 표시
            lastSearchFuture?.cancel(true)
            layoutEventTitleList.removeAllViews()
            layoutRecentEventTitleList.visibility = View.VISIBLE
            // Reloads from preferences, so titles picked since the last load appear now;
            // recentText is turned on later, only if there are recent titles.
            initRecentEventTitles()
            return
        } else {
            // 검색어가 있으면 검색 결과 화면 출력
            layoutRecentEventTitleList.visibility = View.GONE
            recentText.visibility = View.GONE
            searchText.visibility = View.VISIBLE
        }

        // cancel(true) drops a search still waiting out its 50 ms and interrupts one already
        // running. For example, typing "a" then "b" within 50 ms cancels the "a" search, so only
        // "ab" is queried.
        lastSearchFuture?.cancel(true)
        Logger.debug("lastSearchFuture $lastSearchFuture ${lastSearchFuture?.isCancelled}")
        // Debounce: 50ms 후 검색 실행
        lastSearchFuture = searchExecutorService.schedule(
            Runnable {
                // The query was captured when the task was scheduled, so later edits do not change
                // what this run searches.
                eventTitles = SearchEventService.totalSearchEvents(query)
                // These checks stop an interrupted run before it posts a rebuild of the rows.
                if (Thread.currentThread().isInterrupted) {
                    Logger.debug("isInterrupted isInterrupted 1")
                    return@Runnable
                }
                val updateRunnable = Runnable {
                    Logger.debug("Runnebale Run")
                    onEventTitleChange()
                }
                if (Thread.currentThread().isInterrupted) {
                    Logger.debug("isInterrupted isInterrupted 2")
                    return@Runnable
                }
                // 결과를 UI 스레드에서 업데이트
                Handler(Looper.getMainLooper()).post(updateRunnable)
            },
            50,
            TimeUnit.MILLISECONDS
        )
    }

    private fun inflateEventTitle(eventTitle: EventTitleWithItemAndComponents, titleColorRange: TitleColorRange.Range?): RelativeLayout {
        val inflater = LayoutInflater.from(context)
        // Passing this as parent with attachToRoot false gives the row layout params without
        // adding it; each caller adds the row to its own list.
        val eventTitleBox = inflater.inflate(
            R.layout.component_event_title_box,
            this, // parent ViewGroup
            false // attachToRoot: 직접 추가하지 않음
        ) as RelativeLayout
        val titleText = eventTitleBox.findViewById<TextView>(R.id.textEventTitle)
        val imageCharacterIcon = eventTitleBox.findViewById<ImageView>(R.id.imageCharacterIcon)
        titleText.text = eventTitle.eventTitle.localeOriginName
        // Both callers in this class pass null, so rows get title_box_none.
        val backgroundResourceId = when {
            titleColorRange != null -> titleColorRange.drawableId
            else -> R.drawable.title_box_none
        }
        titleText.background = androidx.core.content.ContextCompat.getDrawable(context, backgroundResourceId)
        // 백그라운드로 이미지 로딩
        imgLoadExecutorService.submit(Runnable {
            // 로고 로드 (파일에 있는 이미지 디코딩)

            val imageBitmap = this@EventSearchListLayout.getImageAssetFromEventTitle(eventTitle)

            Handler(Looper.getMainLooper()).post(Runnable {
                imageCharacterIcon.setImageBitmap(imageBitmap)
            })
        })

        // Clicks are handed to EventMultiClickListener, built with this layout and the row's
        // title.
        eventTitleBox.setOnClickListener(EventMultiClickListener(this, 1, eventTitle))
        return eventTitleBox
    }

    fun onEventTitleClick(eventTitle: EventTitleWithItemAndComponents, view: View) {
        // 클릭 이벤트
        AmplitudeTool.track(
            "다른 이벤트 선택",
            mapOf(
                Pair("beforeEventTitleId", currentEventTitle?.eventTitle?.eventTitleId.toString()),
                Pair("beforeOriginNameKor", currentEventTitle?.eventTitle?.originNameKor.toString()),
                Pair("afterEventTitleId", eventTitle.eventTitle.eventTitleId.toString()),
                Pair("afterOriginNameKor", eventTitle.eventTitle.originNameKor)
            )
        )
        // The id is stored before onSelect is invoked; see saveRecentEventTitle for how the list
        // is built.
        this.saveRecentEventTitle(eventTitle.eventTitle.eventTitleId)
        onSelect?.invoke(eventTitle)
        currentEventTitle = eventTitle
        // Clearing focus fires the focus listener, which already collapses the area; the collapse
        // at the end repeats it with the same result.
        editSearchKeyword.clearFocus()
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        this.collapse()
    }

    private fun getImageAssetFromEventTitle(eventTitle: EventTitleWithItemAndComponents): Bitmap {
        // 이벤트 타이틀에 등록된 webp 이미지 출력. 없으면 기본 캐릭터 아이콘 출력
        var imageUrl: String? = null
        var imageBitmap: Bitmap? = null
        // A null url means no registered image, and the default icon is used.
        imageUrl = SearchEventService.getEventTitleImageUrl(eventTitle)
        if (imageUrl != null) {
            val imagePath = ImageTool.getWebpPath(imageUrl)
            imageBitmap = AssetReader.getBitmapFromAsset(context, imagePath)
        }
        // Also covers a null from getBitmapFromAsset when the asset gives no bitmap.
        if (imageBitmap == null) {
            imageBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_event_character_unknown)
        }
        return imageBitmap ?: BitmapFactory.decodeResource(context.resources, R.drawable.icon_event_character_unknown)
    }

    private fun initRecentEventTitles() {
        try {
            var recentEventTitleIds: List<Int> = emptyList()

            val recentEventTitleIdsString =
                preferences.getString(context.getString(R.string.recent_event_title_ids), null)
            if (recentEventTitleIdsString != null) {
                // Entries that are not numbers become 0 and, with other non-positive ids, are
                // dropped by the filter. For example, "3|x|-2|5" gives [3, 0, -2, 5] and then [3,
                // 5].
                recentEventTitleIds =
                    recentEventTitleIdsString.split("|").map {
                        return@map try {
                            it.toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                    }.filter {
                        return@filter it > 0
                    }
            }
            Thread {
                // Duplicates are removed only for the query. The loop below walks the full stored
                // list, so order follows the stored string and ids with no matching title are left
                // out.
                val eventTitles = SearchEventService.getEventTitles(recentEventTitleIds.distinct())
                // Filled apart and then swapped in, so the main thread never sees a half-built list.
                val loadedEventTitles = ArrayList<EventTitleWithItemAndComponents>()
                for (eventTitleId in recentEventTitleIds) {
                    val eventTitle = eventTitles.find {
                        it.eventTitle.eventTitleId == eventTitleId
                    }
                    if (eventTitle != null) {
                        loadedEventTitles.add(eventTitle)
                    }
                }
                recentEventTitles = loadedEventTitles
                // The view update is posted to the main looper as an EventSearchRunnable built
                // with this layout and 0.
                Handler(Looper.getMainLooper()).post(EventSearchRunnable(this, 0))
            }.start()
        } catch (e: Exception) {
            preferences.edit().let {
                it.putString(context.getString(R.string.recent_event_title_ids), null)
                it.commit()
            }
            Logger.error(e.message ?: "")
        }
    }

    // Runs on the main thread after the recent titles are loaded
    fun refreshRecentEventTitles() {
        layoutRecentEventTitleList.removeAllViews()
        // With no recent titles, the headers keep their current visibility and the list stays
        // empty.
        if (recentEventTitles.isNotEmpty()) {
            recentText.visibility = VISIBLE
            searchText.visibility = GONE
        }
        // Stored order is oldest first, so a reversed copy puts the newest title on top without
        // changing recentEventTitles.
        for (eventTitle in if (recentEventTitles.size > 1) recentEventTitles.toMutableList().asReversed() else recentEventTitles) {
            layoutRecentEventTitleList.addView(
                inflateEventTitle(eventTitle,null))
        }
        layoutRecentEventTitleList.requestLayout()
    }

    private fun saveRecentEventTitle(eventTitleId: Int) {

        // Built from the loaded recent list, which is not updated here. The new order shows on
        // screen after initRecentEventTitles runs again.
        val recentEventTitleIds = recentEventTitles.map {
            it.eventTitle.eventTitleId
        }.toMutableList()

        // 중복 제거
        val idx = recentEventTitleIds.indexOf(eventTitleId)
        if (idx != -1) {
            recentEventTitleIds.removeAt(idx)
        }

        // ID 추가
        recentEventTitleIds.add(eventTitleId)
        // Keeps the six newest ids. For example, [1,2,3,4,5,6] plus 7 makes seven ids, so
        // subList(1, 7) keeps [2,3,4,5,6,7], saved as "2|3|4|5|6|7". Picking 3 instead moves it to
        // the end: [1,2,4,5,6,3].
        val saveRange = 6

        // 사이즈 제한
        val sublist = if (saveRange >= recentEventTitleIds.size) recentEventTitleIds.toList() else recentEventTitleIds.subList(
            recentEventTitleIds.size - saveRange,
            recentEventTitleIds.size
        )

        preferences.edit().let {
            it.putString(context.getString(R.string.recent_event_title_ids), sublist.joinToString("|"))
            // commit writes synchronously on the calling thread, here the main thread, and returns
            // whether the write succeeded.
            it.commit()
        }
    }
}
