/*
 * Read-only notice with integer id, main and sub titles, content URL, importance flag, limit,
 * create and update dates, and remark.
 */
package com.tordabex.uma.server.dto

import java.util.Date

data class NoticeDto(
    val noticeId: Int,
    val mainTitle: String,
    val subTitle: String,
    val contentUrl: String,
    val isImportant: Boolean,
    val limitAt: Date,
    val createAt: Date,
    val updateAt: Date,
    val remark: String
)
