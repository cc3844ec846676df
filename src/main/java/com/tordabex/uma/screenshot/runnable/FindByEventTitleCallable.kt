/*
 * Runs the title side of event recognition with the same steps as the item search: extract the
 * title area, read its text, search by it, and return a score with matches. It uses -1 and an
 * empty list for failed extraction, a missing area, blank text or interruption, and it shares the
 * pool with the item search so it can cut that search short.
 */
package com.tordabex.uma.screenshot.runnable

import com.tordabex.uma.common.Logger
import com.tordabex.uma.db.SearchEventService
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.Screenshot
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

class FindByEventTitleCallable (
    val screenshot: Screenshot,
    private val executorService: ExecutorService
) : Callable<Pair<Int, List<EventTitleWithItemAndComponents>>> {

    companion object {
        const val LOGGER_TAG = "UmaAssistant Thread Title"
    }

    private fun getInterruptedResult(): Pair<Int, List<EventTitleWithItemAndComponents>> {
        Logger.debug("FindByEventTitleCallable INTERRUPTED", LOGGER_TAG)
        return Pair(
            -1,
            emptyList()
        )
    }

    override fun call(): Pair<Int, List<EventTitleWithItemAndComponents>> {
        Logger.debug("FindByEventTitleCallable START", LOGGER_TAG)

        try {
            this.screenshot.extractTitle()
        } catch (e: IllegalStateException) {
            return Pair(
                -1,
                emptyList()
            )
        }

        Logger.debug("FindByEventTitleCallable After Extract", LOGGER_TAG)


        if (Thread.currentThread().isInterrupted) {
            return this.getInterruptedResult()
        }

        if (screenshot.bitmapEventTitle == null) {
            Logger.debug("FindByEventTitleCallable Request ShutDown", LOGGER_TAG)
            return Pair(
                -1,
                emptyList()
            )
        }

        this.screenshot.readEventTitleText()

        Logger.debug("FindByEventTitleCallable After Read : ${this.screenshot.textEventTitle}", LOGGER_TAG)

        if (Thread.currentThread().isInterrupted) {
            Logger.debug("FindByEventTitleCallable STOP Requested")
            return this.getInterruptedResult()
        }

        // Spaces are removed only for the blank check and the special case below; the search still
        // gets the raw text.
        val textWithoutSpace = this.screenshot.textEventTitle.replace(" ", "")
        val searchResult: Pair<Int, List<EventTitleWithItemAndComponents>> = if (textWithoutSpace == "") {
            Pair(
                -1,
                emptyList()
            )
        } else {
            SearchEventService.findSimilarEventTitle(
                originText = this.screenshot.textEventTitle
            )
        }

        // When the spaceless text equals this literal and the top match's originNameKor is the
        // same phrase with its space, the score is fixed at 3. The early shutdown below is then
        // skipped, so the item search keeps running.
        if (textWithoutSpace == "레이스우승!" && searchResult.second.firstOrNull()?.eventTitle?.originNameKor == "레이스 우승!") {
            return Pair(3, searchResult.second)
        }

        // A single positive-scored match from text of at least 6 characters, spaces included, ends
        // the item search through shutdownNow on the shared pool.
        if (searchResult.first > 0 && searchResult.second.count() == 1 && screenshot.textEventTitle.length >= 6) {
            Logger.debug("FindByEventTitleCallable shutdownNow Called", LOGGER_TAG)
            this.executorService.shutdownNow()
        }

        Logger.debug("FindByEventTitleCallable END", LOGGER_TAG)

        return searchResult


    }
}
