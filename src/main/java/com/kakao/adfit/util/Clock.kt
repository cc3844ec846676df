package com.kakao.adfit.util

import android.os.SystemClock

/**
 * 시간의 흐름을 추상화한 인터페이스
 * 실 시스템 시간 또는 다른 방식으로 구현되어 시간의 흐름을 유연하게 조절할 수 있습니다.
 *
 * @see [Providers] - 필요한 [Clock] 구현체를 제공합니다.
 */
internal sealed interface Clock {

    fun now(): Long

    /**
     * 현재 시간을 [사용자 시간]으로 제공합니다.
     */
    object WallClock : Clock {
        /**
         * Wall time can jump when the user or the network changes the device clock.
         */
        override fun now(): Long = System.currentTimeMillis()
    }

    /**
     * 현재 시간을 [기기 부팅 시점으로부터 경과 시간]으로 제공합니다.
     */
    object ElapsedClock : Clock {
        /**
         * This clock counts deep sleep and is not changed by wall-clock adjustments, so it suits
         * measuring intervals.
         */
        override fun now(): Long = SystemClock.elapsedRealtime()
    }

    class ManualClock : Clock {
        private var time: Long = 0L

        /**
         * Nothing here changes time, so this always returns 0.
         */
        override fun now(): Long = time
    }

    companion object Providers {

        private val manualClockFactory = lazy { ManualClock() }

        fun getWallClock(): Clock = WallClock


        fun getElapsedClock(): Clock = ElapsedClock
    }
}
