/*
 * Builds a product-details query entry for the given product id, always typed as a subscription
 * (SUBS).
 */
package com.tordabex.uma.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

object ProductBuilder {
    fun getSubscribeProduct(productId: String): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    }
}
