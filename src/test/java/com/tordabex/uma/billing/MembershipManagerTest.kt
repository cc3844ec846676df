package com.tordabex.uma.billing

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.tordabex.uma.R
import com.tordabex.uma.settle
import com.tordabex.uma.view.bottomsheet.CoffeeBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.tordabex.uma.AppTestRunner

@RunWith(AppTestRunner::class)
class MembershipManagerTest {
    private lateinit var activity: AppCompatActivity
    private val failed = mutableListOf<Int>()
    private val connectFailed = mutableListOf<Int>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun manager() = MembershipManager(activity, {}, { code, _ -> connectFailed += code }, { code, _ -> failed += code })

    private fun MembershipManager.set(name: String, value: Any) =
        MembershipManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

    /** What Play would hand to the app's purchases listener; only a test makes a purchase exist. */
    private fun MembershipManager.hand(vararg json: String) {
        val listener = MembershipManager::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(this) as PurchasesUpdatedListener
        listener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            json.map { Purchase(it, "signature") }.toMutableList()
        )
    }

    private fun purchase(product: String, state: Int = 0) =
        """{"orderId":"o","productId":"$product","purchaseTime":1,"purchaseState":$state,"purchaseToken":"t-$product","acknowledged":true}"""

    private fun coffee(n: Int) = activity.getString(
        listOf(R.string.membership_coffee_1, R.string.membership_coffee_2, R.string.membership_coffee_3,
            R.string.membership_coffee_4, R.string.membership_coffee_5)[n - 1])

    private val main get() = activity.getString(R.string.membership_ad_remove)

    @Test
    fun withoutPlayStoreTheUserIsUnpaid() {
        val manager = manager()
        manager.connect()
        settle()
        assertEquals(listOf(BillingResponseCode.BILLING_UNAVAILABLE), failed)
        assertFalse(manager.isConnected())
        assertFalse(manager.isPaid())
        assertFalse(manager.isFreeTrialAvailable())
    }

    @Test
    fun purchasesMapToCoffeeCountsAndMainMembership() {
        val manager = manager()
        for (n in 1..5) {
            manager.hand(purchase(coffee(n)))
            assertEquals(n, manager.coffeeCnt)
        }
        manager.hand("""{"productIds":["${coffee(3)}"],"purchaseState":0,"purchaseToken":"t","acknowledged":true}""")
        assertEquals(3, manager.coffeeCnt)
        // A pending purchase is skipped; the next one counts.
        manager.hand(purchase(coffee(5), state = 4), purchase(coffee(2)))
        assertEquals(2, manager.coffeeCnt)
        manager.hand(purchase("unknown"))
        assertEquals(2, manager.coffeeCnt)
        assertFalse(manager.isPaidMainMembershipInPast())
        manager.hand(purchase(main))
        assertEquals(0, manager.coffeeCnt)
        assertTrue(manager.isPaidMainMembershipInPast())
    }

    @Test
    fun isPaidNeedsAConnectionAndACountingPurchase() {
        val unknown = manager().apply { set("_isConnected", true); hand(purchase("unknown")) }
        assertFalse(unknown.isPaid())
        val notConnected = manager().apply { hand(purchase(coffee(1))) }
        assertFalse(notConnected.isPaid())
        assertTrue(manager().apply { set("_isConnected", true); hand(purchase(coffee(1))) }.isPaid())
        assertTrue(manager().apply { set("_isConnected", true); hand(purchase(main)) }.isPaid())
    }

    @Test
    fun freeTrialIsForNewUsersAndAfterSixtyDays() {
        val day = 24L * 60 * 60 * 1000
        val manager = manager().apply { set("_isConnected", true) }
        assertTrue(manager.isFreeTrialAvailable())
        manager.set("_lastPurchaseAt", System.currentTimeMillis() - 59 * day)
        assertFalse(manager.isFreeTrialAvailable())
        manager.set("_lastPurchaseAt", System.currentTimeMillis() - 61 * day)
        assertTrue(manager.isFreeTrialAvailable())
        // Bought the main membership with no purchase time known: no trial.
        val paid = manager().apply { set("_isConnected", true); hand(purchase(main)) }
        assertFalse(paid.isFreeTrialAvailable())
    }

    @Test
    fun coffeeSheetSubscribeReportsTheLibraryAnswer() {
        val manager = manager()
        val sheet = CoffeeBottomSheet.show(activity.supportFragmentManager, manager)
        settle()
        val view = sheet.requireView()
        assertEquals(manager.formattedPrice, view.findViewById<android.widget.TextView>(R.id.textPrice2).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.titleWithoutPromotion).visibility)
        view.findViewById<View>(R.id.buttonSubscribeCoffee).performClick()
        settle()
        assertEquals(listOf(BillingResponseCode.SERVICE_DISCONNECTED), connectFailed)
    }
}
