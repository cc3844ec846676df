/*
 * Matches text read from a screen against a local event database and returns the event titles it
 * most likely refers to. Both find methods follow the same steps, chosen by Lang.dbLang. For JPN,
 * the text is corrected by a regex table and prefix-searched; failing that, candidates from a one-
 * or two-character lookup are ranked by Levenshtein distance. For KOR, an exact match is tried,
 * then a match with symbols removed, then a per-word prefix search ranked by hit count. Each
 * result carries a grade of 2, 1 or 0 plus the titles loaded by id. Every query goes through
 * appDatabase, so DbService must be initialized first.
 */
package com.tordabex.uma.db

import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.common.Logger
import com.tordabex.uma.db.database.AppDatabase
import com.tordabex.uma.db.database.DbService
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.db.dto.SearchResult
import com.tordabex.uma.db.dto.SearchResultEventItem
import java.util.regex.Pattern
import kotlin.math.min
import kotlin.random.Random

object SearchEventService {
    /**
     * Pairs a candidate with its Levenshtein distance to the input; despite the field name, a
     * lower score means a closer match.
     */
    data class SimilarityResult<T>(val data: T, val similarityScore: Int)

    const val LOGGER_TAG = "UmaAssistant Query"

    /**
     * The check runs on every access, so calling any search before DbService.appDatabase is set
     * throws IllegalStateException instead of returning an empty result.
     */
    val appDatabase: AppDatabase
        get() {
            if (DbService.appDatabase == null) {
                throw IllegalStateException("DB가 초기화되지 않았습니다.")
            }
            return DbService.appDatabase!!
        }

    /**
     * Only the exact strings "SUPPORT" and "CHARACTER" pick their own DAO; any other value,
     * including an unknown one, falls through to the special-situation table and its localeImgUrl.
     * The result is null when the chosen table has no row for the id.
     */
    fun getEventTitleImageUrl(eventTitle: EventTitleWithItemAndComponents): String? {
        return when {
            eventTitle.eventTitle.eventLinkObject == "SUPPORT" -> {
                appDatabase.supportCardDao().getByEventTitleId(eventTitle.eventTitle.eventTitleId)?.imgUrl
            }
            eventTitle.eventTitle.eventLinkObject == "CHARACTER" -> {
                appDatabase.trainingCharacterDao().getByEventTitleId(eventTitle.eventTitle.eventTitleId)?.imgUrl
            }
            else -> {
                appDatabase.specialSituationDao().getByEventTitleId(eventTitle.eventTitle.eventTitleId)?.localeImgUrl
            }
        }
    }

    fun getEventTitles(eventTitleIds: List<Int>): List<EventTitleWithItemAndComponents> {
        val duplicatedEventTitles = appDatabase.eventTitleDao().getByEventTitleIds(eventTitleIds)
        val uniqueIds = mutableSetOf<Int>()
        // getByEventTitleIds may return several rows for one id; Set.add returns false for an id
        // already seen, so only the first row per id survives, in query order. Example: rows for
        // ids 3, 5, 3 become 3, 5.
        return duplicatedEventTitles.filter { uniqueIds.add(it.eventTitle.eventTitleId) }
    }

    /*
    * findSimilarEventItem은 이벤트 아이템 키워드로, findSimilarEventTitle은 이벤트명 키워드로 검색합니다.
    * 두 경우 모두 검색 결과는 EventTitle 목록으로 전달합니다.
    * 반환값의 first는 매칭 정도입니다. (2: 완전 일치, 1: 유사 일치, 0: 어절 단위 탐색 결과 또는 실패)
    * */

    fun findSimilarEventItem(originText: String): Pair<Int, List<EventTitleWithItemAndComponents>> {
        // Searches the event-item keyword tables, not the title tables. Unlike
        // findSimilarEventTitle, only newlines are replaced and the text is not trimmed, so
        // leading or trailing spaces stay part of the KOR exact-match query.
        Logger.debug("findSimilarEventItem originText: '${originText}'", LOGGER_TAG)
        val startTime = System.currentTimeMillis()
        // 줄바꿈을 공백으로 치환
        val filteredText = originText.replace("\n", " ")
        Logger.debug("findSimilarEventItem filteredText: '${filteredText}'", LOGGER_TAG)
        /*
        * JPN의 경우 패턴 정리, 오타 교정을 선행해야함.
        * KOR의 경우 맨 앞 단어 시작이 숫자나 특수문자로 시작할 경우 그 부분만 넘기고 검색 필요함.
        * */
        // language code를 따라서 찾음
        if (Lang.dbLang == DbLang.JPN) {
            // 일본어는 OCR 오인식 패턴을 교정한 키워드로 검색
            val searchKeywords = getJpnKeywords(filteredText)
            // 교정된 키워드를 순서대로 전방 일치 검색
            for (keyword in searchKeywords) {
                // The trailing "*" gives the DAO a prefix query, which the comments here call 전방
                // 일치; keywords are tried in getJpnKeywords order, so the text with spaces is tried
                // before its space-stripped copy.
                val jpnEventItems = appDatabase.searchKeywordEventItemDao().searchJpnByKeyword("${keyword}*")
                // 결과가 있으면 즉시 반환
                if (jpnEventItems.isNotEmpty()) {
                    AmplitudeTool.track("이벤트 도출 성공 : JPN : title")
                    Logger.debug("JPN title eventTitleId : ${jpnEventItems.map { it.eventTitleId }}", LOGGER_TAG)
                    // Any prefix hit counts as grade 2. The list holds one title per matched row,
                    // loaded one at a time by primary key, so two rows with the same eventTitleId
                    // yield that title twice.
                    return Pair(
                        2,
                        jpnEventItems.map { appDatabase.eventTitleDao().getByPk(it.eventTitleId) }
                    )
                }
            }
            // 첫 글자 또는 임의의 두 글자로 후보를 찾고, 레벤슈타인 거리로 가장 유사한 키워드를 채택
            val limitSize = 200
            // Only the first keyword is used here; getJpnKeywords always returns at least one
            // element, so first() cannot throw. The two-character chunk is random, so repeated
            // calls on the same text may query different candidates.
            val (searchKeyword, likeSearchKeyword) = pickUpSmallStrings(searchKeywords.first())
            Logger.debug("levenshtein firstChar : ${searchKeyword} from ${searchKeywords.first()}")
            // An empty first character means the text held no usable Japanese character, so the
            // first-character lookup is skipped and only the chunk lookup can run.
            if (searchKeyword != "") {
                val jpnEventItems = appDatabase.searchKeywordEventItemDao()
                    .searchJpnByKeyword("${searchKeyword}*")
                // A candidate set of 200 or more is skipped entirely, which keeps a very common
                // first character from causing hundreds of O(n·m) distance computations.
                if (jpnEventItems.isNotEmpty() && jpnEventItems.size < limitSize) {
                    // Distances are measured against filteredText, the uncorrected input, not
                    // against the corrected keyword.
                    val mostSimilarResult = levenshteinSimilarSearchKeywordEventItem(filteredText, jpnEventItems)
                    if (mostSimilarResult != null) {
                        // Accepts at most 7 edits. Example: "abcd" against "abxd" is distance 1
                        // and is accepted; a best score of 8 or more falls through to the next
                        // step.
                        if (mostSimilarResult.similarityScore < 8) {
                            Logger.debug("levenshtein result : ${filteredText} => ${mostSimilarResult.data.keyword} : ${mostSimilarResult.similarityScore} / item")
                            return Pair(
                                1,
                                listOf(appDatabase.eventTitleDao().getByPk(mostSimilarResult.data.eventTitleId))
                            )
                        }
                    }
                }
            }
            // The chunk is passed as is, with no wildcard added here, so how it is matched is up
            // to searchJpnByKeywordLike.
            if (likeSearchKeyword != null) {
                Logger.debug("levenshtein randomChunk : ${likeSearchKeyword} from ${searchKeywords.first()}")
                val jpnEventItems = appDatabase.searchKeywordEventItemDao()
                    .searchJpnByKeywordLike(likeSearchKeyword)
                if (jpnEventItems.isNotEmpty() && jpnEventItems.size < limitSize) {
                    val mostSimilarResult = levenshteinSimilarSearchKeywordEventItem(filteredText, jpnEventItems)
                    if (mostSimilarResult != null) {
                        if (mostSimilarResult.similarityScore < 8) {
                            Logger.debug("levenshtein result : ${filteredText} => ${mostSimilarResult.data.keyword} : ${mostSimilarResult.similarityScore} / item")
                            return Pair(
                                1,
                                listOf(appDatabase.eventTitleDao().getByPk(mostSimilarResult.data.eventTitleId))
                            )
                        }
                    }
                }
            }
            AmplitudeTool.track("이벤트 도출 실패 : JPN : title")
            // Returns grade 0 with an empty list once both fallbacks find nothing close enough.
            return Pair(0, emptyList())
        }
        /*
            else => KOR
            원문 일치 -> 공백/특수문자 제거 후 일치 -> 어절 단위 전방 일치 순으로 검색
             */
        val perfectKorItems = appDatabase.searchKeywordEventItemDao().getKorByKeyword(filteredText)
        Logger.debug("findSimilarEventItem 공백 포함 문자열 query 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
        // Grade 2 is given only when the whole text, spaces included, equals a stored keyword.
        if (perfectKorItems.isNotEmpty()) {
            AmplitudeTool.track("이벤트 도출 성공 : 공백 포함 문자열 : item")
            Logger.debug("공백 포함 문자열 item eventTitleId : ${perfectKorItems.map { it.eventTitleId }}", LOGGER_TAG)
            return Pair(
                2,
                perfectKorItems.map { appDatabase.eventTitleDao().getByPk(it.eventTitleId) }
            )
            // 퍼펙트 매칭이 안될 경우 공백과 특수문자를 제거하고 시도
        } else {
            // Keeps only Hangul syllables, ASCII letters and digits, so spaces, punctuation and
            // other scripts are all dropped. Example: "달리기, 대회!" becomes "달리기대회".
            val removedSpecialText = filteredText.replace(Regex("[^가-힣a-zA-Z0-9]"), "")
            val removedSpecialItems = appDatabase.searchKeywordEventItemDao().getKorByKeyword(removedSpecialText)
            Logger.debug("findSimilarEventItem 공백 제거 문자열 query 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
            if (removedSpecialItems.isNotEmpty()) {
                AmplitudeTool.track("이벤트 도출 성공 : 공백 제거 문자열 : item")
                Logger.debug("공백 제거 문자열 item eventTitleId : ${removedSpecialItems.map { it.eventTitleId }}", LOGGER_TAG)
                return Pair(
                    1,
                    removedSpecialItems.map { appDatabase.eventTitleDao().getByPk(it.eventTitleId) }
                )
                // 공백 기준으로 나눈 어절마다 전방 일치 검색 후 결과를 모음
            } else {
                // Each remaining word is prefix-searched on its own, so the search can still find
                // a title when only some words were read correctly.
                val splittedTexts = getTextChunks(filteredText)
                val result = mutableListOf<Int>()
                splittedTexts.forEach { chunk ->
                    val chunkResult = appDatabase.searchKeywordEventItemDao().searchKorByKeyword("${chunk}*")
                    if (chunkResult.isNotEmpty()) {
                        result.addAll(chunkResult.map { it.eventTitleId })
                    }
                }
                // Ids are ranked by how many rows the chunks matched. mutableMapOf keeps insertion
                // order and sortedByDescending is stable, so ties keep first-seen order. Example:
                // hits 7, 9, 9, 4 rank as 9, 7, 4.
                if (result.size > 0) {
                    // 가장 많이 검색된 eventTitleId 순으로 정렬
                    val countMap = mutableMapOf<Int, Int>()
                    result.forEach { eventTitleId ->
                        countMap[eventTitleId] = (countMap[eventTitleId] ?: 0) + 1
                    }
                    val sortedResult = countMap.toList().sortedByDescending { it.second }.map { it.first }
                    AmplitudeTool.track("이벤트 도출 성공 : 어절 단위 유사도 탐색 : item", mapOf("resultCount" to "${sortedResult.size}"))
                    Logger.debug("어절 단위 유사도 탐색 item eventTitleId : ${sortedResult}", LOGGER_TAG)
                    Logger.debug("findSimilarEventItem 어절 단위 유사도 탐색 query 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
                    // This path returns grade 0 even when it has results, the same grade as
                    // failure, so callers must check whether the list is empty to tell the two
                    // apart.
                    return Pair(
                        0,
                        sortedResult.map { appDatabase.eventTitleDao().getByPk(it) }
                    )
                } else {
                    Logger.debug("findSimilarEventItem 이벤트 도출 실패 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
                    AmplitudeTool.track("이벤트 도출 실패 : item")
                    return Pair(0, emptyList())
                }
            }
        }
    }

    /**
     * Follows the same steps as findSimilarEventItem, but against the title keyword tables through
     * searchKeywordDao, and ranks candidates with levenshteinSimilarSearchKeyword.
     */
    fun findSimilarEventTitle(originText: String): Pair<Int, List<EventTitleWithItemAndComponents>> {
        Logger.debug("findSimilarEventTitle originText: '${originText}'", LOGGER_TAG)
        val startTime = System.currentTimeMillis()
        // 줄바꿈을 공백으로 치환
        val filteredText = originText.replace("\n", " ").trim()
        Logger.debug("findSimilarEventTitle filteredText: '${filteredText}'", LOGGER_TAG)
        /*
        * JPN의 경우 패턴 정리, 오타 교정을 선행해야함.
        * KOR의 경우 맨 앞 단어 시작이 숫자나 특수문자로 시작할 경우 그 부분만 넘기고 검색 필요함.
        * */
        // language code를 따라서 찾음
        if (Lang.dbLang == DbLang.JPN) {
            // 일본어는 OCR 오인식 패턴을 교정한 키워드로 검색
            val searchKeywords = getJpnKeywords(filteredText)
            // 교정된 키워드를 순서대로 전방 일치 검색
            for (keyword in searchKeywords) {
                val jpnTitles = appDatabase.searchKeywordDao().searchJpnByKeyword("${keyword}*")
                // 결과가 있으면 즉시 반환
                if (jpnTitles.isNotEmpty()) {
                    AmplitudeTool.track("이벤트 도출 성공 : JPN : title")
                    Logger.debug("JPN title eventTitleId : ${jpnTitles.map { it.eventTitleId }}", LOGGER_TAG)
                    return Pair(
                        2,
                        jpnTitles.map { appDatabase.eventTitleDao().getByPk(it.eventTitleId) }
                    )
                }
            }
            // 첫 글자 또는 임의의 두 글자로 후보를 찾고, 레벤슈타인 거리로 가장 유사한 키워드를 채택
            val limitSize = 200
            val (searchKeyword, likeSearchKeyword) = pickUpSmallStrings(searchKeywords.first())
            Logger.debug("levenshtein firstChar : ${searchKeyword} from ${searchKeywords.first()}")
            if (searchKeyword != "") {
                val jpnTitles = appDatabase.searchKeywordDao()
                    .searchJpnByKeyword("${searchKeyword}*")
                if (jpnTitles.isNotEmpty() && jpnTitles.size < limitSize) {
                    // Ranks candidate titles by distance to the trimmed input; the same 200-row
                    // limit and the same threshold of 8 apply as in the item search.
                    val mostSimilarResult = levenshteinSimilarSearchKeyword(filteredText, jpnTitles)
                    if (mostSimilarResult != null) {
                        if (mostSimilarResult.similarityScore < 8) {
                            Logger.debug("levenshtein result : ${filteredText} => ${mostSimilarResult.data.keyword} : ${mostSimilarResult.similarityScore} / title")
                            return Pair(
                                1,
                                listOf(appDatabase.eventTitleDao().getByPk(mostSimilarResult.data.eventTitleId))
                            )
                        }
                    }
                }
            }
            if (likeSearchKeyword != null) {
                Logger.debug("levenshtein randomChunk : ${likeSearchKeyword} from ${searchKeywords.first()}")
                val jpnTitles = appDatabase.searchKeywordDao()
                    .searchJpnByKeywordLike(likeSearchKeyword)
                if (jpnTitles.isNotEmpty() && jpnTitles.size < limitSize) {
                    val mostSimilarResult = levenshteinSimilarSearchKeyword(filteredText, jpnTitles)
                    if (mostSimilarResult != null) {
                        if (mostSimilarResult.similarityScore < 8) {
                            Logger.debug("levenshtein result : ${filteredText} => ${mostSimilarResult.data.keyword} : ${mostSimilarResult.similarityScore} / title")
                            return Pair(
                                1,
                                listOf(appDatabase.eventTitleDao().getByPk(mostSimilarResult.data.eventTitleId))
                            )
                        }
                    }
                }
            }
            AmplitudeTool.track("이벤트 도출 실패 : JPN : title")
            return Pair(0, emptyList())
        }
        /*
            else => KOR
            원문 일치 -> 공백/특수문자 제거 후 일치 -> 어절 단위 전방 일치 순으로 검색
             */
        val perfectKorTitles = appDatabase.searchKeywordDao().getKorByKeyword(filteredText)
        Logger.debug("findSimilarEventTitle 공백 포함 문자열 query 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
        if (perfectKorTitles.isNotEmpty()) {
            AmplitudeTool.track("이벤트 도출 성공 : 공백 포함 문자열 : title")
            Logger.debug("공백 포함 문자열 title eventTitleId : ${perfectKorTitles.map { it.eventTitleId }}", LOGGER_TAG)
            return Pair(
                2,
                perfectKorTitles.map { appDatabase.eventTitleDao().getByPk(it.eventTitleId) }
            )
            // 퍼펙트 매칭이 안될 경우 공백과 특수문자를 제거하고 시도
        } else {
            // Uses the same character filter as the item search, so both searches normalize text
            // in the same way.
            val removedSpecialText = filteredText.replace(Regex("[^가-힣a-zA-Z0-9]"), "")
            val removedSpecialTitles = appDatabase.searchKeywordDao().getKorByKeyword(removedSpecialText)
            Logger.debug("findSimilarEventTitle 공백 제거 문자열 query 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
            if (removedSpecialTitles.isNotEmpty()) {
                AmplitudeTool.track("이벤트 도출 성공 : 공백 제거 문자열 : title")
                Logger.debug("공백 제거 문자열 title eventTitleId : ${removedSpecialTitles.map { it.eventTitleId }}", LOGGER_TAG)
                return Pair(
                    1,
                    removedSpecialTitles.map { appDatabase.eventTitleDao().getByPk(it.eventTitleId) }
                )
                // 공백 기준으로 나눈 어절마다 전방 일치 검색 후 결과를 모음
            } else {
                val splittedTexts = getTextChunks(filteredText)
                val result = mutableListOf<Int>()
                splittedTexts.forEach { chunk ->
                    val chunkResult = appDatabase.searchKeywordDao().searchKorByKeyword("${chunk}*")
                    if (chunkResult.isNotEmpty()) {
                        result.addAll(chunkResult.map { it.eventTitleId })
                    }
                }
                if (result.size > 0) {
                    // 가장 많이 검색된 eventTitleId 순으로 정렬
                    val countMap = mutableMapOf<Int, Int>()
                    result.forEach { eventTitleId ->
                        countMap[eventTitleId] = (countMap[eventTitleId] ?: 0) + 1
                    }
                    // Orders titles by descending hit count, with ties kept in first-seen order,
                    // as in the item search.
                    val sortedResult =
                        countMap.toList().sortedByDescending { it.second }.map { it.first }
                    AmplitudeTool.track("이벤트 도출 성공 : 어절 단위 유사도 탐색 : title", mapOf("resultCount" to "${sortedResult.size}"))
                    Logger.debug("어절 단위 유사도 탐색 title eventTitleId : ${sortedResult}", LOGGER_TAG)
                    Logger.debug("findSimilarEventTitle 어절 단위 유사도 탐색 query 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
                    return Pair(
                        0,
                        sortedResult.map { appDatabase.eventTitleDao().getByPk(it) }
                    )
                } else {
                    Logger.debug("findSimilarEventTitle 이벤트 도출 실패 까지 총 소요 시간: ${System.currentTimeMillis() - startTime}ms", LOGGER_TAG)
                    AmplitudeTool.track("이벤트 도출 실패 : title")
                    return Pair(0, emptyList())
                }
            }
        }
    }

    /**
     * Merges two searches into one ordered list: keyword prefix hits first, then any extra ids
     * whose title name contains the keyword. For JPN the keyword hits come from event-item
     * keywords, while for KOR they come from title keywords.
     */
    fun totalSearchEvents(keyword: String): MutableList<EventTitleWithItemAndComponents> {
        val eventTitleIds =
            if (Lang.dbLang == DbLang.JPN) {
                val searchedItemByKeyword =
                    appDatabase.searchKeywordEventItemDao().searchJpnByKeyword("${keyword}*").map { it.eventTitleId }
                searchedItemByKeyword.distinct().toMutableList()
            } else {
                val searchedItemByKeyword =
                    appDatabase.searchKeywordDao().searchKorByKeyword("${keyword}*").map { it.eventTitleId }
                searchedItemByKeyword.distinct().toMutableList()
            }
        val searchedItems = if (Lang.dbLang == DbLang.JPN) {
            appDatabase.eventTitleDao().searchJpnByTitleName("%${keyword}%")
        } else {
            // The keyword is wrapped in % on both sides, so the title-name search is a substring
            // match rather than the prefix match used above.
            appDatabase.eventTitleDao().searchKorByTitleName("%${keyword}%")
        }
        val searchedTitleIds = searchedItems.map { it.eventTitle.eventTitleId }.distinct()
        searchedTitleIds.forEach {
            // Ids already found by the keyword search are not added again, which keeps keyword
            // hits ahead of title-name hits.
            if (!eventTitleIds.contains(it)) {
                eventTitleIds.add(it)
            }
        }
        // Details are loaded for the keyword ids and the title-name ids alike.
        val searchedEvents = appDatabase.eventTitleDao().getByEventTitleIds(eventTitleIds)
        val result = mutableListOf<EventTitleWithItemAndComponents>()
        // The final list follows eventTitleIds order rather than the DAO's row order. Ids with no
        // loaded row are dropped, and find keeps only the first row for an id.
        eventTitleIds.forEach { id ->
            val target = searchedEvents.find { it.eventTitle.eventTitleId == id }
            if (target != null) {
                result.add(target)
            }
        }
        return result
    }

    /**
     * Returns the corrected text and, when it contains spaces, also a space-stripped copy; the
     * list is never empty.
     */
    private fun getJpnKeywords(string: String): List<String> {
        Logger.debug("JPN replace input ${string}")

        val target = string.trim()
        // Rules run in list order, and that order matters. The end-of-text "7" or "/" rule runs
        // before the general "/" rule, and the "…" rule runs after both so it sees the "！" they
        // produce. Example: "やった7" becomes "やった！". The first rule is anchored at both ends, so it
        // fires only when the whole text is one of the four listed words.
        val jpnOcrRegexList = listOf(
            // 初詣이 비슷한 글자로 잘못 인식되는 경우 교정
            mapOf("search" to "^(初語|初議|初詳|初話)\$", "replace" to "初詣"),
            // 반각 콜론을 전각으로 교정
            mapOf("search" to ":", "replace" to "："),
            // 따옴표를 ”로 통일
            mapOf("search" to "(\"|“)", "replace" to "”"),
            // アヤ 뒤의 히라가나 べ를 가타카나 ベ로 교정
            mapOf("search" to "アヤ\u3079", "replace" to "アヤ\u30D9"),
            // 반각 물음표를 전각으로 교정
            mapOf("search" to "\\?", "replace" to "？"),
            // 끝의 ！가 7이나 /로 인식되는 경우 ！로 교정
            mapOf("search" to "^(.+?)(7|/)\$", "replace" to "\$1！"),
            // 남은 /도 ！로 교정
            mapOf("search" to "/", "replace" to "！"),
            // …가 한쪽에만 붙은 채 ！로 끝나는 경우 ……！로 교정
            mapOf("search" to "(….|.…)！\$", "replace" to "……！"),
            // 成功이 成切로 잘못 인식되는 경우 교정
            mapOf("search" to "成切”", "replace" to "成功”"),
            // 반각 괄호를 전각으로 교정
            mapOf("search" to "\\(", "replace" to "（"),
            mapOf("search" to "\\)", "replace" to "）"),
            // 夏合宿이 豆合宿으로 잘못 인식되는 경우 교정
            mapOf("search" to "豆合宿", "replace" to "夏合宿"),
            // 반각 기호를 전각으로 교정
            mapOf("search" to "&", "replace" to "＆"),
            mapOf("search" to "!", "replace" to "！"),
        )
        var replaceResult = target
        jpnOcrRegexList.forEach { regex ->
            // 모든 교정 패턴을 순서대로 적용
            replaceResult = replaceResult.replace(Regex(regex["search"]!!), regex["replace"]!!)
        }
        Logger.debug("JPN replace result ${replaceResult}")
        // Example: "ABC DEF" yields ["ABC DEF", "ABCDEF"], while "ABCDEF" yields just ["ABCDEF"].
        return if (replaceResult == replaceResult.replace(" ", "")) {
            listOf(replaceResult)
        } else {
            listOf(replaceResult, replaceResult.replace(" ", ""))
        }
    }

    private fun getTextChunks(string: String): MutableList<String> {
        // Splitting on single spaces leaves empty strings where spaces repeat; the length filter
        // drops those along with one-character words.
        val resultList = string.split(" ").filter { it.length > 1 }.toMutableList()
        if (resultList.isEmpty()) {
            return resultList
        }
        // 첫 어절이 OCR 잡음 문자로 시작하면 처리
        val watchStartingStringList = listOf("1", "!", ":", "{", "Y", "V", "l", ";", ">", "|", "FY")
        watchStartingStringList.forEach { token ->
            if (resultList[0].startsWith(token)) {
                // With several chunks, the whole noisy first chunk is dropped, e.g. ["1등상", "달리기"]
                // becomes ["달리기"]; a lone chunk loses just its leading token, e.g. "1등상" becomes
                // "등상". Because of startsWith, the replaceFirst call always removes the occurrence
                // at the start.
                if (resultList.size == 1) {
                    // a single chunk keeps its text without the leading token
                    resultList[0] = resultList[0].replaceFirst(token, "")
                } else {
                    resultList.removeAt(0)
                }
                return resultList
            }
        }
        return resultList
    }

    /**
     * Computes edit distance with unit costs for insert, delete and substitute, keeping only two
     * rows of lhs.length + 1 entries. cost[j] holds the distance between the first j chars of lhs
     * and the rhs prefix handled so far. Example: "kitten" against "sitting" gives 3; an empty rhs
     * returns lhs.length.
     */
    private fun levenshtein(lhs: CharSequence, rhs: CharSequence): Int {
        val lhsLength = lhs.length
        val rhsLength = rhs.length

        var cost = IntArray(lhsLength + 1) { it }
        var newCost = IntArray(lhsLength + 1) { 0 }

        for (i in 1..rhsLength) {
            newCost[0] = i

            for (j in 1..lhsLength) {
                val match = if (lhs[j - 1] == rhs[i - 1]) 0 else 1

                val costReplace = cost[j - 1] + match
                val costInsert = cost[j] + 1
                val costDelete = newCost[j - 1] + 1

                newCost[j] = min(min(costInsert, costDelete), costReplace)
            }

            // Swapping reuses the old row as scratch space. No reset is needed, because index 0
            // and every index from 1 to lhsLength are rewritten before being read.
            val swap = cost
            cost = newCost
            newCost = swap
        }

        return cost[lhsLength]
    }

    private fun levenshteinSimilarSearchKeyword(
        str: String,
        target: List<SearchResult>
    ): SimilarityResult<SearchResult>? {
        // minByOrNull returns the first candidate among equal scores and returns null only for an
        // empty list; both callers pass only non-empty lists.
        val similarityResults = target.map { SimilarityResult(it, levenshtein(it.keyword, str)) }
        return similarityResults.minByOrNull { it.similarityScore }
    }

    private fun levenshteinSimilarSearchKeywordEventItem(
        str: String,
        target: List<SearchResultEventItem>
    ): SimilarityResult<SearchResultEventItem>? {
        // Works like levenshteinSimilarSearchKeyword, but on event-item keyword rows.
        val similarityResults = target.map { SimilarityResult(it, levenshtein(it.keyword, str)) }
        return similarityResults.minByOrNull { it.similarityScore }
    }

    private fun removeNonJapaneseCharacters(text: String): String {
        // Keeps hiragana (U+3040–309F), katakana (U+30A0–30FF, which includes ー) and CJK
        // ideographs up to U+9FAF. Full-width punctuation such as "！", Latin letters and digits
        // are removed.
        val pattern = Pattern.compile("[^\\u3040-\\u309F\\u30A0-\\u30FF\\u4E00-\\u9FAF]")
        val matcher = pattern.matcher(text)
        return matcher.replaceAll("")
    }

    private fun pickUpSmallStrings(text: String): Pair<String, String?> {
        // Text shorter than two characters is returned unfiltered, so a single non-Japanese
        // character can still become the first-character key.
        if (text.length < 2) {
            return Pair(text, null)
        }
        val cleanedText = removeNonJapaneseCharacters(text)
        // After filtering, an empty result gives an empty first character, which makes the caller
        // skip that lookup; a one-character result gives no chunk.
        if (cleanedText.length < 2) {
            return Pair(cleanedText, null)
        }
        // nextInt(length - 1) yields a start from 0 to length - 2, so the two-character substring
        // always stays in bounds. Example: with length 5, start is 0 to 3; with length 2, start is
        // always 0 and the chunk is the whole text.
        val start = Random.nextInt(cleanedText.length - 1)
        return Pair(
            cleanedText.first().toString(),
            cleanedText.substring(start, start + 2)
        )
    }
}
