package com.tordabex.uma.db.entity

/**
 * 이벤트 선택지 검색용 테이블
 */
data class SearchKeywordEventItem (
    val rowid: Long,
    val eventItemId: Int,
    val eventTitleId: Int,
    val keyword: String,
    val textLanguage: String
)
