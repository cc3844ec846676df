package com.tordabex.uma.db.entity

/**
 * 이벤트 제목 검색용 테이블
 */
data class SearchKeyword (
    val rowid: Long,
    val eventTitleId: Int,
    val keyword: String,
    val textLanguage: String,
)
