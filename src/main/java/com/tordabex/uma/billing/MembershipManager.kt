/*
 * Wraps a Play Billing client for one activity and tracks the user's membership and coffee
 * purchases. connect() opens the connection with limited retries; once it is ready, it starts
 * three independent async queries: current subscriptions (checkPaid), subscription history
 * (checkPayHistory) and the main plan's price (checkMainPrice). Each query writes its result into
 * private fields and then calls refreshView, so the UI can read isPaid, coffeeCnt,
 * highestCoffeeCnt, formattedPrice and the trial check. payMembership first re-queries current
 * purchases, then picks a trial or regular offer and launches the billing flow. New purchases come
 * back through the listener into declareMembershipPaid, which records them, acknowledges them and
 * reloads the history.
 */
package com.tordabex.uma.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.DelayTool
import com.tordabex.uma.common.Logger
import org.json.JSONObject

/**
 * refreshView runs after each state update. onConnectFailed is used only for service-level errors
 * in checkPaid. onFailed takes every other error as a response code (-99 for errors raised here)
 * plus a message.
 */
class MembershipManager (
    private val activity: Activity,
    private val refreshView: () -> Unit,
    private val onConnectFailed: (Int, String) -> Unit,
    private val onFailed: (Int, String) -> Unit
    )
{
    // 결제정보
    private var _isConnected = false
    /**
     * Milliseconds of the newest main-membership record found in history. 0 means no such record
     * was seen, a case that isFreeTrialAvailable checks separately.
     */
    private var _lastPurchaseAt: Long = 0
    /**
     * Set to true from history, from current purchases or on acknowledgement. It is never set back
     * to false in this class.
     */
    private var _isPaidMainMembershipInPast = false// 프리미엄 멤버십 구매 여부
    /**
     * One-based count: the coffee product's list index plus one, or 0 when the last processed
     * product is the main membership.
     */
    private var _coffeeCnt = 0 // 구매한 커피 수
    /**
     * Replaced on each successful checkPayHistory with the highest count found in that history.
     */
    private var _highestCoffeeCnt = 0 // 최다 구매 커피 수

    private val MAX_RETRY_CNT = 5
    private val LOG_TAG = "UmaAssistant Pay"
    /**
     * Counts reconnect attempts in onBillingServiceDisconnected. This class only ever increments
     * it.
     */
    private var connectionRetryCnt = 0
    /**
     * Holds the last list from checkPaid or the purchase listener. isPaid requires it to be
     * non-empty.
     */
    private var purchases: List<Purchase> = emptyList()
    /**
     * Token of the last processed purchase. When it is set, processPurchase passes it as the old
     * purchase token so the new subscription replaces the current one.
     */
    private var lastPurchaseToken: String? = null

    // 상품아이디 커피 1~5
    private val productIdMembershipCoffeeList = listOf(
        activity.getString(R.string.membership_coffee_1),
        activity.getString(R.string.membership_coffee_2),
        activity.getString(R.string.membership_coffee_3),
        activity.getString(R.string.membership_coffee_4),
        activity.getString(R.string.membership_coffee_5)
    )

    // 상품아이디 광고 제거
    private val PRODUCT_ID_MEMBERSHIP_MAIN = activity.getString(R.string.membership_ad_remove)

    // 정액결제 상품 ID
    private val productMembershipMain: QueryProductDetailsParams.Product = ProductBuilder.getSubscribeProduct(PRODUCT_ID_MEMBERSHIP_MAIN)

    /**
     * Offer ID passed to processPurchase when a trial is available. It is matched against
     * subscriptionOfferDetails offerId.
     */
    private  val NEW_AND_RETURNED_TRIAL_ID = activity.getString(R.string.new_and_returned_trial)

    // billingClient를 초기화합니다.
    private val purchasesUpdatedListener = MembershipPurchasesUpdatedListener(
        activity,
        LOG_TAG,
        ::declareMembershipPaid,
        onFailed
    )

    /**
     * The listener is attached before build, so results of launchBillingFlow arrive in
     * declareMembershipPaid(List) rather than in processPurchase.
     */
    private var billingClient = BillingClient.newBuilder(activity).apply {
        setListener(purchasesUpdatedListener)
        enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
    }.build()

    /**
     * Only the main subscription is in this query. processPurchase looks up its productId in this
     * result, so only PRODUCT_ID_MEMBERSHIP_MAIN can be found there.
     */
    private val queryMainProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(listOf(productMembershipMain))
        .build()

    /**
     * Starts as a string resource and is overwritten by checkMainPrice once the store price
     * arrives.
     */
    private var _formattedPrice = activity.getString(R.string.etc_formatted_price)

    fun isConnected(): Boolean{
        return _isConnected
    }

    /**
     * Fetches product details, chooses an offer token and opens the purchase UI. The purchase
     * result is not seen here; it arrives through purchasesUpdatedListener.
     */
    private fun processPurchase(productId: String, offerId: String? = null){
        billingClient.queryProductDetailsAsync(queryMainProductDetailsParams) { r, l ->
            try{
                if(r.responseCode == BillingClient.BillingResponseCode.OK){
                    val productDetailsList: List<ProductDetails> = l

                    if(productDetailsList.isNullOrEmpty()){
                        Logger.error("프로덕트 없음 ${r.debugMessage}", LOG_TAG)
                        val msg = activity.getString(R.string.etc_payments_no_product)
                        onFailed(r.responseCode, msg)
                        return@queryProductDetailsAsync
                    }

                    Logger.info("프로덕트 조회 완료 " + productDetailsList.size + " 개의 상품", LOG_TAG)

                    // 조회한 productDetails 리스트 중 내거 찾기
                    var productDetails: ProductDetails? = productDetailsList.find{ it.productId == productId}

                    if (productDetails == null){
                        Logger.error("productId 오류 ${productId}", LOG_TAG)
                        val msg = activity.getString(R.string.etc_payments_wrong_id)
                        onFailed(-99, msg)
                        return@queryProductDetailsAsync
                    } else{
                        var offerToken: String = ""

                        // offerId에 맞는 offerToken 찾기
                        productDetails!!.subscriptionOfferDetails?.forEach { sub ->
                            if (sub.offerId == offerId) {
                                offerToken = sub.offerToken
                            } else if (sub.offerId == null && offerId == null) {
                                Logger.debug("offerId is null", LOG_TAG)
                                offerToken = sub.offerToken
                            }
                        }

                        // The !! throws when the product has no subscription offers. The catch
                        // below reports that as -99.
                        productDetails!!.subscriptionOfferDetails!!.forEach { sub ->
                            Logger.debug(sub.basePlanId + " / " + sub.offerId + " / " + sub.offerToken + " / " + sub.offerTags, LOG_TAG)
                        }

                        Logger.debug("offerToken '" + offerToken + "'", LOG_TAG)
                        Logger.debug("offerToken.isNotEmpty() " + (offerToken.isNotEmpty()), LOG_TAG)
                        Logger.debug("offerToken.isNotBlank() " + (offerToken.isNotBlank()), LOG_TAG)

                        // 상품 세부 정보를 확인
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails!!)
                                .setOfferToken(offerToken)
                                .build())

                        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)

                        // A non-null token turns the flow into a replacement of the current
                        // subscription instead of a new one.
                        if (lastPurchaseToken != null){
                            Logger.debug("lastPurchaseToken " + lastPurchaseToken, LOG_TAG)
                            billingFlowParamsBuilder.setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(lastPurchaseToken!!)
                                    .setSubscriptionReplacementMode(6)
                                    .build()
                            )
                        }

                        val billingFlowParams = billingFlowParamsBuilder.build()

                        Logger.info("billingClient.launchBillingFlow $billingFlowParams", LOG_TAG)
                        // The connection can drop between the query and this launch. In that case
                        // the method returns after logging only, and onFailed is not called.
                        if (!billingClient.isReady){
                            Logger.error("BillingClient가 준비되지 않았습니다.", LOG_TAG)
                            return@queryProductDetailsAsync
                        }
                        // OK here only means the purchase screen was shown. It does not mean the
                        // purchase was paid.
                        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK){
                            // 결제 실행 오류 처리
                            Logger.error("결제 실행 실패 ${billingResult.debugMessage}", LOG_TAG)
                            onFailed(billingResult.responseCode, activity.getString(R.string.etc_payments_execute_error)+"\n${billingResult.debugMessage}")
                        }
                    }
                } else{
                    // 결제 시작 실패 처리
                    Logger.error("결제 시작 실패 ${r.debugMessage}", LOG_TAG)
                    val msg = activity.getString(R.string.etc_payments_starting_error)
                    onFailed(r.responseCode, msg+"\n${r.debugMessage}")
                }
            }
            catch (e: Exception){
                // Catches anything thrown inside the callback, such as the !! above, so the error
                // reaches onFailed with -99 instead of escaping the billing callback.
                Logger.error("Exception: " + e.message, LOG_TAG)
                onFailed(-99, "Exception: " + e.message)
            }
        }
    }



    // 결제 여부 확인
    // queryPurchasesAsync 메서드를 사용해 결제 정보를 확인합니다.
    fun checkPaid(callback: (() -> Unit)? = null) {

        // Queries only subscription purchases. The callback argument runs only on the OK path, so
        // callers such as payMembership stop when the query fails.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, upurchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            ) {
                Logger.info("purchasesList " + upurchases.size + " ea", LOG_TAG)
                // The stored list is replaced before declareMembershipPaid reads it, so a
                // now-empty result makes isPaid false.
                purchases = upurchases
                declareMembershipPaid(callback)
            }else if(
                billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT
                || billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
                || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            ){
                Logger.error("결제 서비스 연결 오류 / " + billingResult.responseCode + " " + billingResult.debugMessage, LOG_TAG)
                // These codes mean the service itself could not be reached. They are reported to
                // analytics and to onConnectFailed rather than onFailed.
                val tool = AmplitudeTool
                tool?.track("Check Paid Error",
                    mapOf(
                        "code" to billingResult.responseCode.toString(),
                        "meesage" to billingResult.debugMessage
                    )
                )
                onConnectFailed(billingResult.responseCode, billingResult.debugMessage)
            }
            else{
                Logger.error("결제 수신 실패 / " + billingResult.responseCode + " " + billingResult.debugMessage, LOG_TAG)
                onFailed(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    // 결제 내역 조회
    fun checkPayHistory(callback: (() -> Unit)? = null){
        // A local accumulator, so each call starts from 0 and replaces _highestCoffeeCnt instead
        // of merging with the previous value.
        var maxCoffeeCnt = 0
        billingClient.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()) { billingResult, purchaseHistoryList ->
            fun successFall(maxCoffeeCnt: Int){
                Logger.info("최다 구매 잔수 : $maxCoffeeCnt")
                _highestCoffeeCnt = maxCoffeeCnt
                callback?.invoke()
                refreshView()
            }

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            ) {
                // A null list is treated as empty history, so successFall still runs with 0.
                if(purchaseHistoryList != null) {
                    Logger.debug("purchaseHistoryList " + purchaseHistoryList.size + " ea", "UmaAssistant PayHistory")
                    purchaseHistoryList.forEach{ purchaseHistoryRecord ->
                        Logger.debug(purchaseHistoryRecord.originalJson, "UmaAssistant PayHistory")
                        val productsId = mutableListOf<String>()
                        val json = JSONObject(purchaseHistoryRecord.originalJson)

                        // A record's JSON can list its products under a productIds array or a
                        // single productId field; both are collected.
                        if (json.has("productIds")) {
                            // 여러개 상품 id
                            json.optJSONArray("productIds")?.let { productIds ->
                                for (i in 0 until productIds.length()) {
                                    productsId.add(productIds.optString(i))
                                }
                            }
                        } else if (json.has("productId")) {
                            // 단일 상품 id
                            productsId.add(json.optString("productId"))
                        }

                        for (productId in productsId) {
                            if (productId == PRODUCT_ID_MEMBERSHIP_MAIN) {
                                // Keeps only the newest purchase time. A missing purchaseTime
                                // reads as 0 and never replaces a stored time.
                                if(_lastPurchaseAt < json.optLong("purchaseTime")){
                                    _lastPurchaseAt = json.optLong("purchaseTime")
                                }
                                _isPaidMainMembershipInPast = true
                            } else {
                                // Maps a coffee ID to its count. The third coffee ID is at index 2
                                // and becomes 3. An unknown ID gives -1 and is skipped.
                                var coffeeCnt = productIdMembershipCoffeeList.indexOf(productId)
                                if (coffeeCnt == -1) continue
                                if (coffeeCnt == 5) {
                                    continue
                                } else
                                    coffeeCnt++ // 구매 잔수

                                if (coffeeCnt > 0) {
                                    if (coffeeCnt > maxCoffeeCnt) {
                                        maxCoffeeCnt = coffeeCnt
                                    }
                                }
                            }
                        }
                    }
                }
                // After one pass over the records, only the highest count is stored. For records
                // of coffee 2 and coffee 4, _highestCoffeeCnt becomes 4.
                successFall(maxCoffeeCnt)
            } else {
                Logger.error("결제 수신 실패 / " + billingResult.responseCode + " " + billingResult.debugMessage, LOG_TAG)
                onFailed(billingResult.responseCode, billingResult.debugMessage)
                // On failure the callback and refreshView still run, and _highestCoffeeCnt keeps
                // its previous value.
                callback?.invoke()
                refreshView()
            }
        }
    }

    /**
     * Entry point for the purchase listener. It replaces the stored list and reuses the main path
     * without a callback.
     */
    private fun declareMembershipPaid(purchases: List<Purchase>) {
        this.purchases = purchases
        declareMembershipPaid(null)
    }

    /**
     * Walks the stored purchases but returns after the first one not skipped by the state check.
     * Later purchases in the list never update the fields.
     */
    private fun declareMembershipPaid(callback: (() -> Unit)? = null) {
        Logger.info("purchases " + purchases.size + " ea", LOG_TAG)
        if(purchases.size > 1){
            Logger.info("구매한 상품이 " + purchases.size + " 개", LOG_TAG)
        }
        for (purchase in purchases){
            Logger.info("purchase.originalJson "+ purchase.originalJson, LOG_TAG)
            val json: JSONObject = JSONObject(purchase.originalJson)

            // 구매한 상품 id 모두 받기
            // 결제 처리 시작함
            val productsId = mutableListOf<String>()

            // Purchases whose purchaseState is 4 are skipped. A missing state defaults to 1, so
            // such a purchase is processed.
            if(json.optInt("purchaseState", 1) == 4) continue

            if(json.has("productIds")){
                // 여러개 상품 id
                json.optJSONArray("productIds")?.let { productIds->
                    for (i in 0 until productIds.length()) {
                        productsId.add(productIds.optString(i))
                    }
                }
            } else if(json.has("productId")){
                // 단일 상품 id
                productsId.add(json.optString("productId"))
            }

            // With several product IDs in one purchase, _coffeeCnt ends with the value for the
            // last recognised ID.
            for (productId in productsId){
                var coffeeCnt = productIdMembershipCoffeeList.indexOf(productId)

                if(productId == PRODUCT_ID_MEMBERSHIP_MAIN) {
                    // 메인 상품 구독 처리
                    coffeeCnt = 0
                    _isPaidMainMembershipInPast = true
                } else{
                    if (coffeeCnt == -1) continue
                    coffeeCnt++ // 구매 잔수
                }
                _coffeeCnt = coffeeCnt

                // 결제 승인을 해야 결제가 처리 됩니다.
                if (!json.optBoolean("acknowledged", true)) {
                    // Reads the token field and falls back to purchaseToken when token is absent.
                    val purchaseToken = json.optString("token", json.optString("purchaseToken"))
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()

                    // Acknowledgement is async. The follow-up in declareMembershipPaidAck reads
                    // whatever coffeeCnt holds when it runs.
                    billingClient.acknowledgePurchase(params){
                        declareMembershipPaidAck(r = it, productId)
                    }
                }
                // Stored for every recognised product, acknowledged or not, so the next
                // processPurchase replaces this subscription.
                lastPurchaseToken = json.optString("token", json.optString("purchaseToken"))
            }
            // The callback and refreshView run before any acknowledgement started above has
            // finished.
            callback?.invoke()
            refreshView()
            return
        }
        // Reached when the list is empty or every purchase was skipped. The state fields keep
        // their earlier values.
        callback?.invoke()
        refreshView()
    }

    /**
     * On success, reloads history so _lastPurchaseAt and _highestCoffeeCnt include the new
     * purchase. On failure, it only tracks the error and reports it.
     */
    private fun declareMembershipPaidAck(r: BillingResult, productId: String) {
        if (r.responseCode == BillingClient.BillingResponseCode.OK) {
            Logger.info("purchase Acknowledge " + r.responseCode +" : "+ r.debugMessage, LOG_TAG)
            val tool = AmplitudeTool
            tool?.track("결제 처리 완료",
                mapOf("coffeeCnt" to coffeeCnt.toString(),
                    "isPaidMainMembership" to isPaidMainMembershipInPast().toString(),
                    "productId" to productId,
                    "responseCode" to r.responseCode.toString(),
                    "debugMessage" to r.debugMessage.toString()
                )
            )
            // Confirms the main membership flag once Play accepts the acknowledgement.
            if(productId == PRODUCT_ID_MEMBERSHIP_MAIN) _isPaidMainMembershipInPast = true
            checkPayHistory()
        } else{
            // 결제 처리 오류
            val tool = AmplitudeTool
            tool?.track("결제 처리 마무리 실패",
                mapOf("coffeeCnt" to coffeeCnt.toString(),
                    "isPaidMainMembership" to isPaidMainMembershipInPast().toString(),
                    "productId" to productId,
                    "responseCode" to r.responseCode.toString(),
                    "debugMessage" to r.debugMessage.toString()
                )
            )
            onFailed(r.responseCode, activity.getString(R.string.etc_payments_fininshing_error) + "\n" + r.debugMessage)
        }
    }

    // 결제 상품 정보 조회 - async
    fun checkMainPrice(){
        // A non-OK response is ignored, and the resource default price stays.
        billingClient.queryProductDetailsAsync(queryMainProductDetailsParams){ r, l ->
            if (r.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsList: List<ProductDetails> = l
                Logger.info("purchasesList " + productDetailsList.size + " ea")
                for (product in productDetailsList){
                    Logger.info("product.subscriptionOfferDetails " + product.subscriptionOfferDetails?.size+ " ea")
                    product.subscriptionOfferDetails?.forEach{ sub ->

                        // 기본 요금제(monthly-default)의 가격
                        if (sub.offerId == null && sub.basePlanId == "monthly-default"){
                            sub.pricingPhases.pricingPhaseList.forEach { pricingDetails ->
                                Logger.info("product formattedPrice " + pricingDetails.formattedPrice+" "+pricingDetails.priceCurrencyCode +" / "+pricingDetails.priceAmountMicros +" / "+pricingDetails.billingPeriod)
                                _formattedPrice = pricingDetails.formattedPrice
                            }
                        }
                    }
                }
                refreshView()
            }
        }
    }

    /**
     * Each retry calls startConnection again on the same client.
     */
    fun connect(){
        billingClient.startConnection(
            object: BillingClientStateListener{
                override fun onBillingServiceDisconnected() {
                    // A disconnect after a successful setup is ignored, with no retry. Retries
                    // happen only before the first successful setup.
                    if (isConnected()) return

                    // Up to MAX_RETRY_CNT retries, each 500 ms apart. The sixth disconnect reports
                    // -99.
                    if (connectionRetryCnt < MAX_RETRY_CNT) {
                        connectionRetryCnt++ //시도 회수
                        DelayTool.runAfterDelay({
                            connect()
                        }, 500) // 0.5초후
                    } else {
                        // 재시도 실패
                        onFailed(-99, activity.getString(R.string.etc_no_connection_payments) + "\nMax retry failed")
                    }
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // 연결 성공
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    ) {
                        // The three queries run at the same time and their callbacks can finish in
                        // any order. Each one calls refreshView on its own success path.
                        _isConnected = true
                        // 결제 여부 확인
                        checkPaid()
                        checkPayHistory()
                        checkMainPrice()

                    }else if(
                        billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT ||
                        billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ||
                        billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                    ){
                        // These codes are only logged and tracked. No callback runs, so the caller
                        // gets no failure signal for them.
                        Logger.error("결제 서비스 연결 오류 / " + billingResult.responseCode + " " + billingResult.debugMessage, LOG_TAG)
                        val tool = AmplitudeTool
                        tool?.track("Purchase Connect Error",
                            mapOf(
                                "code" to billingResult.responseCode.toString(),
                                "meesage" to billingResult.debugMessage
                            )
                        )
                    }
                    else {
                        // Every other non-OK code, including SERVICE_UNAVAILABLE, is reported
                        // through onFailed.
                        onFailed(billingResult.responseCode, activity.getString(R.string.etc_no_connection_payments) + "\n${billingResult.debugMessage}")
                    }
                }
            }
        )
    }

    /**
     * Returns false when the membership is known but history gave no time. Otherwise it needs a
     * connection and either no history record or a record older than TRIAL_TERM. A purchase 61
     * days ago gives 5270400000 > 5184000000, so true; one 30 days ago gives false.
     */
    fun isFreeTrialAvailable(): Boolean {
        return if (lastPurchaseAt == 0.toLong() && _isPaidMainMembershipInPast) {
            false
        } else {
            isConnected() &&
            (System.currentTimeMillis() - lastPurchaseAt > TRIAL_TERM || lastPurchaseAt == 0.toLong())
        }
    }

    // 구매 여부 확인
    fun isPaid(): Boolean{
        // Needs a live connection and a non-empty purchase list, plus either a coffee count above
        // 0 or the main membership flag.
        return isConnected() &&
                purchases.isNotEmpty() &&
                (coffeeCnt > 0 || isPaidMainMembershipInPast())

    }

    /**
     * Refreshes current purchases and lastPurchaseToken before choosing an offer. lastPurchaseAt
     * comes only from history, which this call does not reload.
     */
    fun payMembership(){
        checkPaid{
            Logger.info("lastPurchaseAt " + lastPurchaseAt)
            Logger.info("isFreeTrialAvailable " + isFreeTrialAvailable())
            if (isFreeTrialAvailable()){
                processPurchase(PRODUCT_ID_MEMBERSHIP_MAIN, NEW_AND_RETURNED_TRIAL_ID)
            }
            else{
                processPurchase(PRODUCT_ID_MEMBERSHIP_MAIN)
            }
        }
    }

    val formattedPrice: String get() {
        return _formattedPrice
    }

    fun isPaidMainMembershipInPast(): Boolean {
        return _isPaidMainMembershipInPast
    }

    val coffeeCnt: Int get() {
        return _coffeeCnt
    }

    val highestCoffeeCnt: Int get() {
        return _highestCoffeeCnt
    }

    val lastPurchaseAt: Long get() {
        return _lastPurchaseAt
    }
    companion object{
        /**
         * Milliseconds, compared against the time since lastPurchaseAt: 60 × 86,400,000 =
         * 5,184,000,000, i.e. 60 days.
         */
        const val TRIAL_TERM = 5184000000 // 2달
    }
}
