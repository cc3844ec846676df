/*
 * One search hit that ties a keyword to an event item, with its title id and both names.
 */
package com.tordabex.uma.db.dto

data class SearchResultEventItem(
    val keyword: String,
    val eventItemId: Int,
    val eventTitleId: Int,
    val eventTitleNameKor: String,
    val eventItemNameKor: String
)
