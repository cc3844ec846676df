/*
 * Handles the Retrofit reply to a notice list request. A network failure shows the activity's
 * request-fail dialog, and an unsuccessful response either resets the user or shows a common error
 * dialog. A successful list becomes one NoticeBarLayout per notice, appended in list order to the
 * notice list layout.
 */
package com.tordabex.uma.view.index

import com.tordabex.uma.common.AndroidDeviceInfo
import com.tordabex.uma.common.Logger
import com.tordabex.uma.server.dto.NoticeDto
import com.tordabex.uma.view.notice.NoticeBarLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImportantNoticeCallback(private val activity: MainActivity) : Callback<List<NoticeDto>> {
    override fun onFailure(call: Call<List<NoticeDto>>, t: Throwable) {
        activity.showRequestFailDialog(t)
    }

    override fun onResponse(call: Call<List<NoticeDto>>, response: Response<List<NoticeDto>>) {
        if (!response.isSuccessful) {
            // HTTP 409 resets the locally stored id and re-runs initUser instead of showing an
            // error dialog.
            if(response.code() == 409) {
                AndroidDeviceInfo.resetLocalId(activity)
                activity.initUser()
                return
            }
            activity.showCommonErrorResponseDialog(response)
            return
        }

        Logger.debug("response ${response.code()}")
        Logger.debug("response ${response.body()}")

        activity.runOnUiThread {
            // A null body ends the block without adding any notice bar.
            val itemList = response.body() ?: return@runOnUiThread
            for(notice in itemList) {
                val layout = NoticeBarLayout(activity, notice, activity.supportFragmentManager)
                activity.binding.componentMainEventScan.layoutNoticeList.addView(layout)
            }
        }
    }
}
