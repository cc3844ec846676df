/*
 * fromInt maps 0 to KOR, and 1 or any unknown value to JPN.
 */
package com.tordabex.uma.common

enum class DbLang {
    KOR, JPN;

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.ordinal == value } ?: JPN
    }
}
