/*
 * An action whose invoke does nothing, usable where a callback is required.
 */
package com.tordabex.uma.view.index

object MembershipInfoEmptyAction: () -> Unit {
    override fun invoke() {}
}
