/*
 * Runs one of two callbacks, chosen by a logged random draw from 0 to 99.
 */
package com.tordabex.uma.common

import kotlin.random.Random

object RandomTool {
    fun customRateAB(a: ActionCallback, b: ActionCallback, aRate: Int) {
        val rand = Random.nextInt(100)
        Logger.info("customRateAB A: $rand")
        // aRate works as a percent: with 30, draws 0..29 pick A. At 0 or below A never runs; at
        // 100 or above it always does.
        if (rand < aRate) {
            Logger.info("customRateAB => A")
            a()
        } else {
            Logger.info("customRateAB => B")
            b()
        }
    }

    fun halfAB(a: ActionCallback, b: ActionCallback) {
        val rand = Random.nextInt(100)
        Logger.info("halfAB $rand")
        if (rand < 50) {
            Logger.info("halfAB => A")
            a()
        } else {
            Logger.info("halfAB => B")
            b()
        }
    }
}
