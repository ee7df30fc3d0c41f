/*
 * Wraps the Google Play Billing client for one-off in-app products and reports outcomes to callers
 * as PayEvent values on the payEvent shared flow. Constructing the manager builds the client and
 * starts connecting at once; failed setups go through retryBillingServiceConnection and retry, and
 * isConnect records the latest connection state. queryProductDetails looks up one product and
 * opens the purchase screen, and the outcome comes back through purchasesUpdatedListener.
 * queryPurchases emits each owned in-app purchase as an event. Flow emissions are launched on
 * MainScope coroutines, so callers collect events rather than receive return values.
 */
package com.example.account

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.common.utils.builder.shortToast
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PayManager(val context: Context) {

    /**
     * Has no replay or buffer, so events emitted while nothing is collecting payEvent are dropped,
     * and emit suspends until the current collectors have received the event.
     */
    internal val _payEvent = MutableSharedFlow<PayEvent>()
    val payEvent = _payEvent.asSharedFlow()

    /**
     * Event ids used below: 1 carries a Purchase from queryPurchases, 2 marks a purchase cancelled
     * by the user, and 3 marks any other failed purchase result; ids 2 and 3 carry an empty
     * string.
     */
    data class PayEvent(
        val eventId: Int,
        val event: Any
    )
    private val TAG = "GooglePayManager"

    /**
     * Set by the connection listeners only; true after a setup that returned OK, false after a
     * failed setup or a disconnect.
     */
    var isConnect = false

    /**
     * Receives the result of every billing flow opened by queryProductDetails.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // A new MainScope is created per event, so each emit runs in its own coroutine and
                // does not block the billing callback.
                MainScope().launch {
                    try {
                        _payEvent.emit(PayEvent(2, ""))
                    }catch (e:Throwable){  }
                }
                // Handle an error caused by a user cancelling the purchase flow.
            } else {
                MainScope().launch {
                    try {
                        _payEvent.emit(PayEvent(3, ""))
                    }catch (e:Throwable){  }
                }
            }
        }

    /**
     * Built before init runs, because property initialisers and init blocks run in source order.
     */
    private var billingClient =
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    init {
        startBillingConnection()
    }

    private fun startBillingConnection() {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                LogUtils.d("TAG======", "onBillingSetupFinished: ====11111122222============")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtils.d(TAG, "Billing response OK")
                    isConnect = true
                } else {
                    isConnect = false
                    Log.e(TAG, billingResult.debugMessage)
                    retryBillingServiceConnection()
                }
            }

            // Reconnects through the retry path rather than calling startBillingConnection again.
            override fun onBillingServiceDisconnected() {
                isConnect = false
                Log.e(TAG, "GBPL Service disconnected")
                LogUtils.d("TAG======", "onBillingServiceDisconnected: ====onBillingServiceDisconnected============")
                retryBillingServiceConnection()
            }
        })

    }

    /**
     * Each call starts the connection with a new listener; failures, including an exception from
     * startConnection, go to retry, while a later disconnect here is only logged.
     */
    private fun retryBillingServiceConnection() {
        try {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    LogUtils.d("TAG======", "onBillingServiceDisconnected: ================")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    LogUtils.d("TAG======", "onBillingSetupFinished: ================")

                    when (billingResult.responseCode) {

                        BillingClient.BillingResponseCode.OK -> {
                            LogUtils.d(TAG, "Billing connection retry succeeded.")
                            isConnect = true
                        }
                        else -> {
                            isConnect = false
                            Log.e(TAG, "Billing connection retry failed: ${billingResult.debugMessage}")
                            retry()
                        }
                    }

                }
            })
        } catch (e: Exception) {
            isConnect = false
            e.message?.let { Log.e(TAG, it) }
            retry()
        }
    }

    /**
     * Shared by every call to retry for the life of this instance.
     */
    var maxTries = 3
    var tries = 1

    /**
     * With tries starting at 1 and maxTries 3, the first two calls schedule a reconnect and raise
     * tries to 2 and then 3; the third call shows the failure toast and returns before the
     * increment, so tries stays 3.
     */
    fun retry() {
        if (tries >= maxTries) {
            ThreadUtils.runOnUiThread {
                shortToast(com.example.common.R.string.txt_connect_google_fail)
            }
            return
        }else if (tries < maxTries) {
            LogUtils.d("TAG======", "retry: ====重连 重试===")
            // Waits 500 ms on a separate thread so the billing callback thread is not put to
            // sleep.
            Thread {
                Thread.sleep(500)
                retryBillingServiceConnection()
            }.start()
        }
        tries++
    }


    /**
     * Queries one in-app product by id and, when Play returns details, opens the purchase screen
     * for the first entry.
     */
    fun queryProductDetails(productId: String){
        val productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder().setProductId(
                productId
            )
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (productDetailsList.size > 0) {
                val productDetails = productDetailsList[0]
                val productDetailsParamsList = ArrayList<ProductDetailsParams>()
                productDetailsParamsList.add(
                    ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Casts context to Activity, so this path needs a PayManager built with an
                // Activity context; the purchase result arrives later in purchasesUpdatedListener.
                val result = billingClient.launchBillingFlow(context as Activity, billingFlowParams)
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Logs the debug message of the product query, not of the launch result.
                    LogUtils.d(TAG, "queryProductDetails:${billingResult.debugMessage}" )
                }
            } else {
                LogUtils.d(TAG, "queryProductDetails: 商品id无效" )
            }
        }
    }

    /**
     * Emits one event with id 1 for each in-app purchase Play reports as owned; a non-OK result or
     * an empty list emits nothing.
     */
    fun queryPurchases(){
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases.size > 0) {
                    for (type in purchases) {
                        // Each purchase is emitted from its own coroutine, so collectors may
                        // receive them in any order.
                        MainScope().launch {
                            _payEvent.emit(PayEvent(1, type))
                        }
                    }
                }
            }
        }
    }

    private fun acknowledge(purchaseToken: String): BillingResult {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        var ackResult = BillingResult()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            ackResult = billingResult
        }
        return ackResult
    }

    /**
     * Runs block maxTries minus one times inside runCatching, waiting currentDelay before each run
     * and multiplying the delay by retryFactor afterwards; a success is logged and does not end
     * the loop. The final block call has no delay or catch, so its exception reaches the caller.
     * Example: maxTries 3, initialDelay 100, retryFactor 2 waits 100 ms, then 200 ms, then runs
     * block once more at once.
     */
    private suspend fun <T> exponentialRetry(maxTries:Int = Int.MAX_VALUE,
                                             initialDelay: Long = Long.MAX_VALUE,
                                             retryFactor:Int = Int.MAX_VALUE,
                                             block: suspend() -> T): T {
        var currentDelay = initialDelay
        repeat(maxTries -1){
            runCatching{
                delay(currentDelay)
                block()
            }.onSuccess {
                LogUtils.d(TAG, "Retry succeeded")
            }.onFailure {
                Log.e(TAG, "Retry Failed -- Cause: ${it.cause} -- Message: ${it.message}")
            }

            currentDelay *= retryFactor
        }
        return block()
    }


}
