/*
 * Decides when to ask the user about satisfaction and when to launch the Play in-app review flow,
 * keeping all state in one SharedPreferences file. eventScanCount counts events up to 50. Once
 * that count is reached and no answer is stored, initIarController shows the question, and
 * declareSatisfied or declareNotSatisfied stores the answer. Only a Satisfied answer leads to a
 * review request, and a stored timestamp limits that request to once per 40 days. Every write uses
 * commit, so it is saved synchronously before the method returns.
 */
package com.tordabex.uma.view.component.appreview

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.Logger
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewController {
    /**
     * Compared with the time since the last launch. For example, a launch 39 days ago gives
     * 3,369,600,000 ms, which is below the limit, so no request is made.
     */
    private const val IAR_REQUEST_LIMIT_TIMES = 3456000000L // 1000 * 60 * 60 * 24 * 40 -> 40 days
    /**
     * Zero means no launch has been recorded, and initInAppReview then allows the flow no matter
     * how much time has passed.
     */
    private const val IAR_DEFAULT_LAST_CALL_TIME = 0L
    private const val DEFAULT_EVENT_SCAN_COUNT_NUMBER = 0
    /**
     * Also the threshold in isActivateQuestion; the counter stops growing at this value, so once
     * reached it stays reached.
     */
    private const val MAX_EVENT_SCAN_COUNT_NUMBER = 50

    enum class IarState (val value: Int) {
        NotSelected(0),
        Satisfied(1),
        NotSatisfied(2),
    }

    /**
     * With Satisfied stored, isActivateQuestion returns false from then on, and initIarController
     * goes to the review path instead.
     */
    fun declareSatisfied(context: Context, hideQuestionLayout: () -> Unit) {
        AmplitudeTool.track("IAR : 만족도 좋아요")
        // getter preference manager
        val sharedPreference = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreference.edit()
        editor.putInt(context.getString(R.string.iar_state), IarState.Satisfied.value)
        editor.commit()
        hideQuestionLayout()
    }

    /**
     * NotSatisfied also stops the question, and since isActivateInAppReview accepts only
     * Satisfied, neither path runs after this answer.
     */
    fun declareNotSatisfied(context: Context, hideQuestionLayout: () -> Unit) {
        AmplitudeTool.track("IAR : 만족도 싫어요")

        // getter preference manager
        val sharedPreference = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreference.edit()
        editor.putInt(context.getString(R.string.iar_state), IarState.NotSatisfied.value)
        editor.commit()
        hideQuestionLayout()
    }

    fun eventScanCount(context: Context) {
        // getter preference manager
        val sharedPreference = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        var eventScanCount = sharedPreference.getInt(context.getString(R.string.iar_event_scan_count), DEFAULT_EVENT_SCAN_COUNT_NUMBER)
        Logger.debug("IAR : eventScanCount $eventScanCount")

        // 50회까지만
        if (eventScanCount < MAX_EVENT_SCAN_COUNT_NUMBER) {
            eventScanCount += 1
            // preference 에 저장
            val editor: SharedPreferences.Editor = sharedPreference.edit()
            editor.putInt(context.getString(R.string.iar_event_scan_count), eventScanCount)
            editor.commit()
        }
    }

    fun initIarController(activity: Activity, showQuestion: () -> Unit) {
        val sharedPreference = activity.getSharedPreferences(
            activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // Read only for the debug log; the helpers below read it again for the decision.
        val iarState = sharedPreference.getInt(activity.getString(R.string.iar_state), IarState.NotSelected.value)
        Logger.debug("IarState : $iarState")
        // The question takes priority, and the review path is checked only when the question is
        // not due.
        if (isActivateQuestion(activity)) {
            // 설문 조사
            showQuestion()
        } else {
            if (isActivateInAppReview(activity)) {
                // 인앱 리뷰 요청
                initInAppReview(activity)
            }
        }
    }

    private fun initInAppReview(activity: Activity) {
        val sharedPreference = activity.getSharedPreferences(
            activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val iarLastCallTime = sharedPreference.getLong(activity.getString(R.string.iar_last_activated_time), IAR_DEFAULT_LAST_CALL_TIME)
        val nowTime = System.currentTimeMillis()
        val diffTime = nowTime - iarLastCallTime
        // Skipping needs both conditions: a stored time that is less than 40 days old. When no
        // time is stored (0), the flow runs at once.
        if (diffTime < IAR_REQUEST_LIMIT_TIMES && iarLastCallTime != IAR_DEFAULT_LAST_CALL_TIME) {
            Logger.debug("IAR : limited (iarLastCallTime : $iarLastCallTime) ")
        } else {
            activateInAppReview(activity)

            // save last call time in sharedPreference
            val editor = sharedPreference.edit()
            editor.putLong(activity.getString(R.string.iar_last_activated_time), nowTime)
            editor.commit()
        }
    }

    private fun isActivateInAppReview(context: Context): Boolean {
        val sharedPreference = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val iarState = sharedPreference.getInt(context.getString(R.string.iar_state), IarState.NotSelected.value)
        return iarState == IarState.Satisfied.value
    }

    private fun isActivateQuestion(context: Context): Boolean {
        val sharedPreference = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val eventScanCount = sharedPreference.getInt(context.getString(R.string.iar_event_scan_count), DEFAULT_EVENT_SCAN_COUNT_NUMBER)
        val iarState = sharedPreference.getInt(context.getString(R.string.iar_state), IarState.NotSelected.value)
        return eventScanCount >= MAX_EVENT_SCAN_COUNT_NUMBER && iarState == IarState.NotSelected.value
    }

    private fun activateInAppReview(activity: Activity) {
        val managerInfo = ReviewManagerFactory.create(activity)
        // requestReviewFlow is asynchronous; the listener runs later with either a ReviewInfo or
        // an exception.
        val request = managerInfo.requestReviewFlow()

        request.addOnCompleteListener {
            if(it.isSuccessful) {
                val reviewInfo = it.result
                Logger.debug("IAR ACTIVATED $reviewInfo")

                // error handle
                if (reviewInfo == null) {
                    AmplitudeTool.track("IAR : IAR 실행 null error")
                    return@addOnCompleteListener
                }

                // next
                val flow = managerInfo.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    AmplitudeTool.track("IAR : IAR 실행 성공")
                }
            } else {
                AmplitudeTool.track("IAR : IAR 실행 실패")
                val exception = it.exception as ReviewException
                val reviewErrorCode: Int = exception.errorCode
                Logger.debug("IAR ErrorCode $reviewErrorCode")
            }
        }
    }
}
