/*
 * Shows the recharge product list and the coin balance, and runs Google Play purchases through
 * PayManager. AccountViewModel loads the list and the balance into LiveData that is observed here.
 * Tapping an item asks PayManager for that product's details, and PayManager's payEvent flow
 * reports the outcome. A purchase event is sent to googlePay, a true result triggers getBalance,
 * and the new balance updates the header, AccountHelper and an EventBus ChargeNotifyResult.
 * onResume calls queryPurchases each time the screen returns.
 */
package com.example.account.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.Purchase
import com.belvolix.core.AppConfig
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.example.account.PayManager
import com.example.account.R
import com.example.account.adapter.RechargeListAdapter
import com.example.account.databinding.ActivityRechargeBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.base.BaseActivity
import com.example.common.bean.WebBean
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.value.str2Long
import com.example.framework.utils.function.view.clicks
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 金币 充值页面
 */
@Deprecated("应用下架了，先不做")
class RechargeActivity : BaseActivity<ActivityRechargeBinding>(), View.OnClickListener {

    private val mViewModel by lazy { create(AccountViewModel()) }

    val adapter : RechargeListAdapter by lazy { RechargeListAdapter() }

    private val payManager : PayManager by lazy { PayManager(this) }

    override fun getBindInflater(): (LayoutInflater) -> ActivityRechargeBinding = ActivityRechargeBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.run {
            clicks(imgBack, imgList)
            empty.run {
                setBackgroundColor(Color.TRANSPARENT)
                // Both the empty-view retry and pull-to-refresh reload with false, unlike the
                // first load below, which uses the parameter's default.
                setOnEmptyRefreshListener { mViewModel?.rechargeList(false) }
            }
            refresh?.setOnRefreshListener { mViewModel?.rechargeList(false) }
        }

        mViewModel?.run {
            setExtraView(mBinding?.refresh)
            rechargeList()
            rechargeListResult.observe(this@RechargeActivity) { result ->
                if(result != null){
                    adapter.refresh(result.recharge_list)
                    mBinding?.tvBalance?.text = result.member.gold
                    // Emptiness is checked on the adapter after its refresh, so an empty
                    // recharge_list shows the placeholder, while a null result shows the error
                    // state instead.
                    if(adapter.list().isEmpty()){
                        mBinding?.empty?.visibility = View.VISIBLE
                        mBinding?.empty?.empty(com.example.common.R.mipmap.bg_list_empty, com.example.account.R.string.accountDynamicEmpty, getPt(60), getPt(60))
                    }else{ mBinding?.empty?.visibility = View.GONE }
                }else{ mBinding?.empty?.error() }
            }
            // Only a true recharge result fetches the balance, and that fetch feeds the
            // balanceResult observer below.
            rechargeResult.observe(this@RechargeActivity) { result ->
                if(result!!){
                    mViewModel?.getBalance()
                }
            }
            balanceResult.observe(this@RechargeActivity) { result ->
                mBinding?.tvBalance?.text = result.coin
                AccountHelper.refresh(gold = result.coin)
                // Posts the new coin count parsed with str2Long, with the AccountHelper user id
                // parsed with str2Int and 0 as the first argument.
                EventBus.getDefault().post(ChargeNotifyResult(0, AccountHelper.getUserId().str2Int(), result.coin.str2Long()))
            }
        }

        adapter.setOnItemClickListener { item, _ ->
            if (item == null) return@setOnItemClickListener
            // A purchase starts only while PayManager reports a connection; otherwise a toast is
            // shown and no loading dialog opens.
            if(!payManager.isConnect){
                shortToast(com.example.common.R.string.txt_connect_google_fail)
            }else{
                // The dialog is closed by the payEvent collector below whenever any event arrives.
                showDialog {  }
                payManager.queryProductDetails(item.product_id)
            }
        }
        mBinding.rvList.adapter = adapter

        val payEvent = payManager.payEvent
        lifecycleScope.launch {
            try {
                // Collection runs only while the activity is at least STARTED and is cancelled
                // when it stops, then restarts on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    payEvent.collect {
                        hideDialog()
                        // Event 1 carries a Purchase whose first product id and token go to
                        // googlePay, 3 carries a message shown as a toast, and 2 shows the cancel
                        // toast; any other id only closes the dialog.
                        when(it.eventId){
                            1 -> {
                                val purchase = it.event as Purchase
                                mViewModel?.googlePay(purchase.products[0], purchase.purchaseToken)
                            }
                            3 -> { shortToast(it.event.toString()) }
                            2 -> { shortToast(R.string.txt_cancel_pay) }
                        }
                    }
                }
            } catch (e: Throwable) {
                // failures while collecting pay events are ignored
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_back -> { finish() }
            R.id.img_list -> {
                // Opens the gold record web page, appending the type=gold query parameter to
                // AppConfig.goldList.
                navigation("/home/WebActivity", "bundleBean" to WebBean(resString(com.example.account.R.string.txt_gold_record), AppConfig.goldList + "&type=gold"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so purchases are queried again each time the screen comes back to
        // the foreground.
        payManager.queryPurchases()
    }
}
