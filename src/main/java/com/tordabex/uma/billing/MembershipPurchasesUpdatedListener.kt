/*
 * Turns Play Billing purchase-update results into either a membership grant or a failure report.
 * An OK result that carries a purchase list goes to declareMembershipPaid. Listed error codes are
 * turned into localized messages and passed to onFailed together with the code. Any other code is
 * only sent to AmplitudeTool as a "Purchase Error" event with the code and debug message.
 */
package com.tordabex.uma.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.Logger

class MembershipPurchasesUpdatedListener(
    val activity: Activity,
    logTag: String,
    val declareMembershipPaid: ((MutableList<Purchase>) -> Unit),
    val onFailed: (Int, String) -> Unit,
): PurchasesUpdatedListener {
    val LOG_TAG = logTag

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        val billingCode = billingResult.responseCode
        // OK with a null purchase list fails this test, matches no later branch and ends in the
        // final else, where it is only tracked.
        if (billingCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Logger.info("PurchasesUpdatedListener received / " +
                    "${purchases.size} 개의 상품", LOG_TAG)
            declareMembershipPaid(purchases)
            return
        } else if (billingCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user canceling the purchase flow.
            onFailed(billingCode, activity.getString(R.string.etc_payments_canceled))
        } else if (billingCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            // Handle the error
            val msg = activity.getString(R.string.etc_payments_failed) + "\n" +
                    billingResult.debugMessage
            // Only this branch adds the billing library's debugMessage to the user message, on a
            // second line.
            onFailed(billingCode, msg)
        } else if (billingCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already-owned first reports a failure and then also grants the membership when
            // purchases are present, so both callbacks can run for one result.
            onFailed(billingCode, activity.getString(R.string.etc_payments_already))
            // 이미 결제한 상품일 경우 구독권 데이터 전달
            if (!purchases.isNullOrEmpty()) {
                declareMembershipPaid(purchases)
            }
        } else if (billingCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            onFailed(billingCode, activity.getString(R.string.etc_payments_overtime))
        } else if (billingCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            onFailed(billingCode, activity.getString(R.string.etc_payments_not_supported))
        } else if (billingCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            onFailed(billingCode, activity.getString(R.string.etc_payments_not_available))
        } else {
            // Codes that reach this branch call neither declareMembershipPaid nor onFailed.
            AmplitudeTool.track("Purchase Error",
                hashMapOf("code" to billingCode.toString(),
                    "meesage" to billingResult.debugMessage))
        }
    }

}
