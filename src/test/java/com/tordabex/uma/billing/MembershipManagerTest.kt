/*
 * Tests MembershipManager's purchase handling, paid state, free-trial rule and the coffee sheet's
 * subscribe path, all without a real Play purchase. Purchases go straight into its private
 * purchasesUpdatedListener, and private fields are set the same way by reflection. A rename of
 * either field breaks these tests with NoSuchFieldException. The manager's fourth callback
 * collects failure messages into failed, and the other callbacks are ignored.
 */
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
    private val failed = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun manager() = MembershipManager(activity, {}, { _, _ -> }, { _, message -> failed += message })

    /**
     * Writes a private field by its declared name, bypassing any setter.
     */
    private fun MembershipManager.set(name: String, value: Any) =
        MembershipManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

    /** What Play would hand to the app's purchases listener; only a test makes a purchase exist. */
    private fun MembershipManager.hand(vararg json: String) {
        val listener = MembershipManager::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(this) as PurchasesUpdatedListener
        // Every handed list comes with an OK result and the same signature, so only the JSON
        // decides how each purchase is read.
        listener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            json.map { Purchase(it, "signature") }.toMutableList()
        )
    }

    private fun purchase(product: String, state: Int = 0) =
        """{"orderId":"o","productId":"$product","purchaseTime":1,"purchaseState":$state,"purchaseToken":"t-$product","acknowledged":true}"""

    /**
     * n runs from 1 to 5 and picks membership_coffee_n. Any other n throws
     * IndexOutOfBoundsException.
     */
    private fun coffee(n: Int) = activity.getString(
        listOf(R.string.membership_coffee_1, R.string.membership_coffee_2, R.string.membership_coffee_3,
            R.string.membership_coffee_4, R.string.membership_coffee_5)[n - 1])

    private val main get() = activity.getString(R.string.membership_ad_remove)

    /** Connects to the billing stand-in, which answers as Play does for a user who has bought nothing. */
    private fun connected() = manager().apply { connect(); settle() }

    @Test
    fun connectingTellsANewUserUnpaidWithTheFreeTrialOffered() {
        val manager = connected()
        assertEquals(emptyList<String>(), failed)
        assertTrue(manager.isConnected())
        assertFalse(manager.isPaid())
        assertTrue(manager.isFreeTrialAvailable())
    }

    @Test
    fun purchasesMapToCoffeeCountsAndMainMembership() {
        val manager = manager()
        for (n in 1..5) {
            manager.hand(purchase(coffee(n)))
            // coffeeCnt follows which coffee product was handed, not how many purchases arrived:
            // one purchase of coffee 4 gives 4.
            assertEquals(n, manager.coffeeCnt)
        }
        // A purchase that names its product in a productIds array, with no productId field, is
        // read too: coffee 3 gives 3.
        manager.hand("""{"productIds":["${coffee(3)}"],"purchaseState":0,"purchaseToken":"t","acknowledged":true}""")
        assertEquals(3, manager.coffeeCnt)
        // A pending purchase is skipped; the next one counts.
        manager.hand(purchase(coffee(5), state = 4), purchase(coffee(2)))
        // The pending coffee 5 comes first and the count ends at 2, so the pending purchase did
        // not set it.
        assertEquals(2, manager.coffeeCnt)
        manager.hand(purchase("unknown"))
        // A product the manager does not know leaves the count at 2.
        assertEquals(2, manager.coffeeCnt)
        assertFalse(manager.isPaidMainMembershipInPast())
        manager.hand(purchase(main))
        // The main membership purchase sets coffeeCnt to 0 and marks the main membership as paid
        // in the past.
        assertEquals(0, manager.coffeeCnt)
        assertTrue(manager.isPaidMainMembershipInPast())
    }

    @Test
    fun isPaidNeedsAConnectionAndACountingPurchase() {
        val unknown = connected().apply { hand(purchase("unknown")) }
        assertFalse(unknown.isPaid())
        val notConnected = manager().apply { hand(purchase(coffee(1))) }
        // Without connect(), even a counting purchase leaves isPaid false.
        assertFalse(notConnected.isPaid())
        assertTrue(connected().apply { hand(purchase(coffee(1))) }.isPaid())
        // Either a coffee purchase or the main membership makes a connected manager paid.
        assertTrue(connected().apply { hand(purchase(main)) }.isPaid())
    }

    @Test
    fun freeTrialComesBackAfterSixtyDays() {
        val day = 24L * 60 * 60 * 1000
        val manager = connected()
        // The free trial stays closed at 59 days after the last purchase and reopens at 61, so the
        // cut-off lies between the two.
        manager.set("_lastPurchaseAt", System.currentTimeMillis() - 59 * day)
        assertFalse(manager.isFreeTrialAvailable())
        manager.set("_lastPurchaseAt", System.currentTimeMillis() - 61 * day)
        assertTrue(manager.isFreeTrialAvailable())
        // Bought the main membership with no purchase time known: no trial.
        val paid = connected().apply { hand(purchase(main)) }
        assertFalse(paid.isFreeTrialAvailable())
    }

    @Test
    fun coffeeSheetSubscribeFindsNoProductToSell() {
        val manager = connected()
        // settle() runs the fragment transaction, so the sheet has a view to read.
        val sheet = CoffeeBottomSheet.show(activity.supportFragmentManager, manager)
        settle()
        val view = sheet.requireView()
        assertEquals(manager.formattedPrice, view.findViewById<android.widget.TextView>(R.id.textPrice2).text.toString())
        // a new user is offered the free trial
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.titleWithPromotion).visibility)
        view.findViewById<View>(R.id.buttonSubscribeCoffee).performClick()
        settle()
        // The billing client used here finds no product to sell, so the click reports
        // etc_payments_no_product exactly once.
        assertEquals(listOf(activity.getString(R.string.etc_payments_no_product)), failed)
    }
}
