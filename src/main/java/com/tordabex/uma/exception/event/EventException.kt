/*
 * Open base exception for event errors, built from nothing, from a message and cause, or from a
 * cause alone.
 */
package com.tordabex.uma.exception.event

open class EventException: Exception {
    constructor() : super()
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
