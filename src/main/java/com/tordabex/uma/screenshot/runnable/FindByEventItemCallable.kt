/*
 * Runs the item side of event recognition: it extracts the main event item area from the shared
 * Screenshot, reads its text and searches events by it, returning a score and matches. A score of
 * -1 with an empty list stands for failed extraction, a missing area, blank text or interruption,
 * and the merging caller tells this apart from a real miss. Interrupt checks after extraction and
 * after reading let a shutdownNow from the title search end this task early.
 */
package com.tordabex.uma.screenshot.runnable

import com.tordabex.uma.common.Logger
import com.tordabex.uma.db.SearchEventService
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.Screenshot
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

class FindByEventItemCallable(
    val screenshot: Screenshot,
    private val executorService: ExecutorService,
) : Callable<Pair<Int, List<EventTitleWithItemAndComponents>>> {

    companion object {
        const val LOGGER_TAG = "UmaAssistant Thread Item"
    }

    private fun getInterruptedResult(): Pair<Int, List<EventTitleWithItemAndComponents>> {
        Logger.debug("FindByEventItemCallable INTERRUPTED", LOGGER_TAG)
        return Pair(
            -1,
            emptyList()
        )
    }

    override fun call(): Pair<Int, List<EventTitleWithItemAndComponents>> {
        Logger.debug("FindByEventItemCallable START", LOGGER_TAG)

        try {
            this.screenshot.extractMainEventItemArea()
        } catch (e: IllegalStateException) {
            return Pair(
                -1,
                emptyList()
            )
        }

        Logger.debug("FindByEventItemCallable After Extract", LOGGER_TAG)

        if (Thread.currentThread().isInterrupted) {
            return this.getInterruptedResult()
        }

        if (screenshot.bitmapMainEventItem == null) {
            Logger.debug("FindByEventItemCallable Request ShutDown", LOGGER_TAG)
            return Pair(
                -1,
                emptyList()
            )
        }

        this.screenshot.readEventItemText()

        Logger.debug("FindByEventItemCallable After Read : ${this.screenshot.textMainEventItem}", LOGGER_TAG)

        if (Thread.currentThread().isInterrupted) {
            Logger.debug("FindByEventItemCallable STOP Requested")
            return this.getInterruptedResult()
        }

        // Text made only of spaces is treated as unreadable rather than searched.
        val searchResult: Pair<Int, List<EventTitleWithItemAndComponents>> = if (this.screenshot.textMainEventItem.replace(" ", "") == "") {
            Pair(
                -1,
                emptyList()
            )
        } else {
            SearchEventService.findSimilarEventItem(
                originText = this.screenshot.textMainEventItem
            )
        }

        // One positive-scored match from text of at least 10 characters, spaces included, is taken
        // as decisive. The shared pool is then shut down, which interrupts the title search.
        if (searchResult.first > 0 && searchResult.second.size == 1 && screenshot.textMainEventItem.length >= 10) {
            Logger.debug("FindByEventItemCallable shutdownNow Called", LOGGER_TAG)
            this.executorService.shutdownNow()
        }

        Logger.debug("FindByEventItemCallable END", LOGGER_TAG)

        return searchResult
    }
}
