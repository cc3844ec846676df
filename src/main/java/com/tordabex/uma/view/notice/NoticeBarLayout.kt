/*
 * Builds a full-width, wrap-height row that inflates component_notice_bar into itself and fills
 * its two text views from the given NoticeDto. Tapping the row opens the notice's contentUrl in a
 * WebViewDialogFragment through the FragmentManager passed to the constructor.
 */
package com.tordabex.uma.view.notice

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R
import com.tordabex.uma.server.dto.NoticeDto
import com.tordabex.uma.view.dialog.WebViewDialogFragment

class NoticeBarLayout  @JvmOverloads constructor(context: Context,
                                                             private val noticeDto: NoticeDto,
                                                            private val fragmentManager: FragmentManager,
): LinearLayout(context, null, 0) {

    private val textNoticeMainTitle: TextView
    private val textNoticeSubTitle: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this LinearLayout, so the findViewById
        // calls below can find its children; both text fields must be assigned after this call.
        inflater.inflate(R.layout.component_notice_bar, this, true)
        textNoticeMainTitle = findViewById(R.id.textNoticeMainTitle)
        textNoticeSubTitle = findViewById(R.id.textNoticeSubTitle)

        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )

        textNoticeMainTitle.text = noticeDto.mainTitle
        textNoticeSubTitle.text = noticeDto.subTitle

        this.setOnClickListener {
            showNoticeDetail()
        }
    }

    /**
     * Public so callers can open the detail without a tap; it uses the FragmentManager captured at
     * construction.
     */
    fun showNoticeDetail() {
        WebViewDialogFragment.buildAndShow(fragmentManager, noticeDto.contentUrl)
    }


}
