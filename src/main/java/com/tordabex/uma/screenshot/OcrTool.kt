/*
 * Wraps one shared Tesseract engine to read text from bitmaps and tidy the raw result. init must
 * run first, loading language data chosen from Lang.dbLang. readText then passes a bitmap to the
 * engine under a lock. processOcrText cuts the recognized text down to a single cleaned line for
 * Korean or Japanese.
 */
package com.tordabex.uma.screenshot

import android.content.Context
import android.graphics.Bitmap

import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.common.Logger
import com.googlecode.tesseract.android.TessBaseAPI

import java.util.regex.Pattern

object OcrTool {
    private val tessBaseAPI = TessBaseAPI()

    /**
     * Loads data from the tesseract folder in app storage; any language other than JPN gets the
     * combined Korean and English data.
     */
    fun init(context: Context) {
        Logger.info("init lang ${Lang.dbLang}")
        if (Lang.dbLang == DbLang.JPN) {
            tessBaseAPI.init("${context.filesDir}/tesseract", "jpn")
        } else {
            tessBaseAPI.init("${context.filesDir}/tesseract", "kor+eng")
        }
    }

    /**
     * Text for any language other than KOR or JPN is returned unchanged.
     */
    fun processOcrText(originText: String): String {
        var resultText = originText
        if (Lang.dbLang == DbLang.KOR) {
            // With several lines, only the line with the most Hangul syllables is kept, so three
            // syllables beat eight Latin letters. On a tie the earlier line wins, because the sort
            // is stable.
            resultText = if (resultText.contains("\n")) {
                val chunks = resultText.split("\n")
                Logger.debug("processOcrText chunks : $chunks")
                // 한글 음절 수가 가장 많은 줄 선택
                chunks.sortedByDescending {
                    it.replace(Regex("[^\uAC00-\uD7A3]"), "").length
                }.first()
            } else {
                resultText
            }

            // 네 칸 공백 기준으로 나눈 첫번째 문자열만 사용
            resultText = resultText.split("    ")[0]

            // 한글, 영문, 숫자, 공백 외에 특수문자들은 모두 지운다.
            val p = Pattern.compile("[^\uAC00-\uD7A3a-zA-Z0-9\\s]")
            val m = p.matcher(resultText)
            resultText = m.replaceAll("")
        }

        if (Lang.dbLang == DbLang.JPN) {
            resultText = if (resultText.contains("\n")) {
                val chunks = resultText.split("\n")
                Logger.debug("processOcrText chunks : $chunks")
                // 글자 수가 가장 많은 줄 선택
                chunks.sortedByDescending {
                    it.length
                }.first()
            } else {
                resultText
            }

            // 네 칸 공백 기준으로 나눈 첫번째 문자열만 사용
            resultText = resultText.split("    ")[0]
        }

        Logger.debug("processOcrText : $resultText")
        return resultText
    }

    /**
     * The lock keeps one bitmap at a time in the shared engine, and clear drops any previous image
     * before the new one is set.
     */
    fun readText(bitmap: Bitmap): String = synchronized(this) {
        tessBaseAPI.clear()
        tessBaseAPI.setImage(bitmap)
        tessBaseAPI.getUTF8Text()
    }
}
