package com.tordabex.uma.db

import android.content.Context
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SearchEventServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SampleEventDb.open(context)
    }

    /** (score, event title ids) */
    private fun title(text: String) = SearchEventService.findSimilarEventTitle(text).let { (score, events) ->
        Pair(score, events.map { it.eventTitle.eventTitleId })
    }

    @Test
    fun findSimilarEventTitle_korean_exactThenStrippedThenWordPrefixes() {
        Lang.setDbLang(context, DbLang.KOR)
        // An exact title scores 2; matching with the spaces dropped scores 1.
        assertEquals(Pair(2, listOf(1)), title("새해의 포부"))
        assertEquals(Pair(1, listOf(2)), title("여름 합숙시작"))
        // "여름" hits titles 2 and 8 (as written and without spaces), "축제의" only 8: most hits first
        assertEquals(Pair(0, listOf(8, 2)), title("여름 축제의 불꽃"))
        // No word hits: score 0 and no events.
        assertEquals(Pair(0, emptyList<Int>()), title("푸른 하늘"))
        // a lone word loses the OCR noise it starts with
        assertEquals(Pair(0, listOf(8)), title("1축제의"))
    }

    @Test
    fun findSimilarEventTitle_japanese_correctedPrefixThenNearestByLevenshtein() {
        Lang.setDbLang(context, DbLang.JPN)
        // OCR slips 豆 for 夏 and a half-width "!" are corrected before the prefix search
        assertEquals(Pair(2, listOf(2)), title("豆合宿スタート!"))
        // ご for で is one edit from title 5, close enough for score 1.
        assertEquals(Pair(1, listOf(5)), title("図書館ご勉強会"))
        // nearest title by first character is 8 or more edits away
        assertEquals(Pair(0, emptyList<Int>()), title("図形の問題を解いてみよう"))
    }
}
