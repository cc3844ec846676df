package com.tordabex.uma.billing

import W1.d_2
import r1.l_2

object ProductBuilder {
    fun getSubscribeProduct(productId: String): l_2 {
        // d_2 and l_2 are used as they stand; only field b is set, to the product id.
        val builder = d_2(22, false)
        builder.b = productId
        return l_2(builder)
    }
}
