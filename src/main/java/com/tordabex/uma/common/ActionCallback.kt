package com.tordabex.uma.common

/**
 * A callback that takes and returns nothing; Kotlin lambdas are passed as it, and Java code sees
 * it as kotlin.jvm.functions.Function0<Unit>.
 */
typealias ActionCallback = () -> Unit
