/*
 * Lets the user convert a gold-bean balance into coins in blocks of 1000, either as a full screen
 * or as a half-height sheet. The launching intent chooses the layout, the view model supplies the
 * balance, and the exchange request goes back through the same view model. After a successful
 * exchange the screen updates the balance locally instead of loading it again.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.belvolix.core.AppConfig
import com.example.account.databinding.ActivityExchangeBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.R
import com.example.common.base.BaseActivity
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getStatusBarHeight
import com.example.framework.utils.function.value.str2Double
import com.example.framework.utils.function.value.str2Long
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.margin

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>() {
    private val mViewModel: AccountViewModel by lazy { create(AccountViewModel()) }
    /**
     * Set from balanceResult and lowered locally after each successful exchange; every click check
     * uses this value.
     */
    var allBeans = 0.0
    /**
     * Read from the "isHalf" intent extra and used at the end of initView to choose the half-sheet
     * or full-screen layout.
     */
    var isHalf = false
    override fun getBindInflater(): (LayoutInflater) -> ActivityExchangeBinding =
        ActivityExchangeBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        intent?.let {
            isHalf = it.getBooleanExtra("isHalf",false)
        }
        mBinding?.imgBack.click {
            finish()
        }
        mBinding.topPadding.click {
            finish()
        }
        mBinding.tvExchange.click {
            if (allBeans < 1000){
                shortToast(R.string.the_current_gold_beans_are_less_than)
                return@click
            }

            val toNum = mBinding.etInput.text.toString().str2Long()
            if (toNum < 1000){
                shortToast(R.string.the_exchange_quantity_must_be)
                return@click
            }
            mViewModel?.income2coin(toNum.toString())
        }

        mBinding.tvExchangeAll.click {
            // Rounds the balance down to whole blocks of 1000: with 2500 beans num is 2 and the
            // input becomes 2000.
            val num  = (allBeans/1000).toInt()
            if (num < 1){
                shortToast(R.string.the_current_gold_beans_are_less_than)
                return@click
            }
            mBinding.etInput.setText((num*1000).toString())
            mBinding.etInput.setSelection(mBinding.etInput.text.length)
        }
        // With no config the ratio falls back to "0", so tvRatio2 shows 0. A ratio of "0.5" would
        // show 500 coins per 1000 beans.
        val ratio = AppConfig.getConfig()?.income2coinRatio ?: "0"
        val ratioNum = ratio.str2Double()
        mBinding.tvRatio2.text = (1000*ratioNum).toInt().toString()

        mViewModel?.let {vm ->
            vm.getBalance()
            vm.balanceResult.observe(this){
                it?.let {
                    allBeans = it.income.str2Double()
                    mBinding.tvBalance.text = CommonUtils.formatNumber2(it.income.str2Double())
                }
            }

            vm.incomeExchangeResult.observe(this){
                if (it){
                    // Reads the input before the field is cleared, because the cleared text could
                    // no longer give the amount to subtract.
                    val inputNum = mBinding.etInput.text.toString().str2Double()
                    allBeans -= inputNum
                    mBinding.etInput.setText("")
                    mBinding.tvBalance.text = CommonUtils.formatNumber2(allBeans).toString()
                }
            }
        }
        var statusBarHeight = getStatusBarHeight()
        mBinding.apply {
            if (isHalf){
                CommonUtils.initTopRound(rootLayout)
                topPadding.isVisible = true
                // In half mode the bar sits under the rounded sheet, so it gets no status-bar
                // margin.
                statusBarHeight = 0
            }else{
                topPadding.isVisible = false
            }
            rlBar.margin(top = statusBarHeight)
        }
    }

}
