/*
 * Finds the event shown in a screenshot bitmap by trying brightness thresholds in turn. For each
 * one, it runs a title search and an item search in parallel on one two-thread pool. Both searches
 * read the same Screenshot, and either may call shutdownNow on the shared pool to interrupt the
 * other once it has a confident match. Their scores and match lists are merged into one ordered,
 * deduplicated list. The first threshold that yields matches wins, a clean miss throws
 * EventNotFound, running out of thresholds throws AreaExtractFailed, and an interrupt of the
 * calling thread returns null.
 */
package com.tordabex.uma.screenshot.runnable

import android.graphics.Bitmap
import com.tordabex.uma.common.Logger
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.exception.event.AreaExtractFailed
import com.tordabex.uma.exception.event.EventNotFound
import com.tordabex.uma.screenshot.Screenshot
import com.tordabex.uma.screenshot.TitleColorRange
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExtractFromBitmapCallable(
    val bitmap: Bitmap,
    private val recentThresh: Double
) : Callable<ExtractFromBitmapResult?> {
    override fun call(): ExtractFromBitmapResult? {
        val start = System.currentTimeMillis()
        // recentThresh is tried first, and duplicates are dropped while keeping order, so
        // recentThresh 10.0 gives [10.0, 30.0].
        val thresholds = listOf(recentThresh, 10.0, 30.0).distinct()
        Logger.debug("INIT Thresholds : ${thresholds.toString()}")

        for (threshold in thresholds) {
            val screenshot = Screenshot(bitmap, threshold)
            val matchedList = ArrayList<EventTitleWithItemAndComponents>()
            if (Thread.currentThread().isInterrupted) {
                screenshot.recycle()
                return null
            }

            // A new pool is made per threshold, so a shutdownNow from one search only affects this
            // attempt.
            val threadPool: ExecutorService = Executors.newFixedThreadPool(2)

            val eventTitleCallable = FindByEventTitleCallable(
                screenshot = screenshot,
                executorService =  threadPool
            )
            val eventTitleFuture = threadPool.submit(eventTitleCallable)

            val eventItemCallable = FindByEventItemCallable(
                screenshot = screenshot,
                executorService = threadPool
            )
            val eventItemFuture = threadPool.submit(eventItemCallable)
            Logger.debug("이벤트 쓰레드풀 등록까지 : ${System.currentTimeMillis() - start}ms")

            // get blocks until each search ends. At their interrupt checks, the searches report
            // interruption as score -1 with an empty list.
            val futureResultTitle = eventTitleFuture.get();
            val eventTitleScore = futureResultTitle.first
            val eventTitleMatches = futureResultTitle.second

            val futureResultItem = eventItemFuture.get();
            val eventItemScore = futureResultItem.first
            val eventItemMatches = futureResultItem.second
            Logger.debug("이벤트 쓰레드풀 future get 까지 : ${System.currentTimeMillis() - start}ms")

            if (Thread.currentThread().isInterrupted) {
                screenshot.recycle()
                return null
            }

            if (eventTitleMatches.isEmpty() && eventItemMatches.isEmpty()) {
                // When both scores are not -1, the areas were read and the text matched nothing, so
                // another threshold would not help. A -1 means extraction failed or was
                // interrupted, so the next threshold is tried.
                if (eventTitleScore != -1 && eventItemScore != -1) {
                    Logger.debug("이벤트 쓰레드풀 모든 future 결과 없음")
                    screenshot.recycle()
                    throw EventNotFound()
                } else {
                    Logger.debug("이벤트 쓰레드풀 영역 추출 실패")
                    screenshot.recycle()
                    continue
                }
            }
            // Example: title score 5 with [A, B] and item score 3 with [B] intersect to [B]. The
            // list then becomes [B, A, B, B], and the distinctBy below reduces it to [B, A].
            var eventTitleMatchIds = eventTitleMatches.map { it.eventTitle.eventTitleId }.toSet()
            var eventItemMatchIds = eventItemMatches.map { it.eventTitle.eventTitleId }.toSet()
            var intersectedList = eventTitleMatchIds.toMutableList().also {
                it.retainAll(eventItemMatchIds)
            }

            // An event found by both the title and the item search goes first
            if (intersectedList.isNotEmpty()) {
                val searchedFor = eventTitleMatches.find { it.eventTitle.eventTitleId == intersectedList.first() }!!
                matchedList.add(searchedFor)
            }

            // The higher-scored search result comes first; on a tie, the shorter list
            if (eventTitleScore > eventItemScore) {
                matchedList.addAll(eventTitleMatches)
                matchedList.addAll(eventItemMatches)
            } else if (eventTitleScore < eventItemScore) {
                matchedList.addAll(eventItemMatches)
                matchedList.addAll(eventTitleMatches)
            } else if (eventTitleMatches.size < eventItemMatches.size) {
                matchedList.addAll(eventTitleMatches)
                matchedList.addAll(eventItemMatches)
            } else {
                matchedList.addAll(eventItemMatches)
                matchedList.addAll(eventTitleMatches)
            }
            Logger.debug("이벤트 쓰레드풀 future 결과 intersection 까지 : ${System.currentTimeMillis() - start}ms")

            // Falls back to PINK when the screenshot recorded no title color range.
            val titleColor = screenshot.titleColorRange ?: TitleColorRange.PINK
            if (Thread.currentThread().isInterrupted) {
                screenshot.recycle()
                return null
            }
            // 모든 곳에서 찾지 못한 경우 //
            if (matchedList.isEmpty()) {
                throw EventNotFound()
            }
            Logger.debug("성공 Thresh : $threshold")
            screenshot.recycle()
            // distinctBy keeps the first occurrence of each event id, so the order built above
            // survives.
            return ExtractFromBitmapResult(
                titleColor,
                matchedList.distinctBy { it.eventTitle.eventTitleId },
                threshold
            )
        }
        // Reached when every threshold ended with no matches and at least one search scoring -1.
        throw AreaExtractFailed()
    }
}
