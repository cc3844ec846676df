/*
 * One search hit that ties a keyword to an event title id and originNameKor.
 */
package com.tordabex.uma.db.dto

data class SearchResult(
    val keyword: String,
    val eventTitleId: Int,
    val originNameKor: String
)
