/*
 * Shows a fixed list of three languages, marks the one currently active in ThemeManager, and
 * applies a new choice when Confirm is tapped. Row taps only move the selection in
 * LanguageAdapter. Confirm reads that selection, switches the locale through ThemeManager, and
 * tells the server through AccountViewModel. onCreate submits the list and sets the first
 * selection; initView and initEvent wire up the clicks and the result observer.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.belvolix.core.ThemeManager
import com.example.account.R
import com.example.account.adapter.LanguageAdapter
import com.example.account.adapter.LanguageInfo
import com.example.account.databinding.ActivityLanguageBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.base.BaseTitleActivity

import java.util.Locale

class LanguageActivity : BaseTitleActivity<ActivityLanguageBinding>() {

    private val mViewModel: AccountViewModel by lazy { create(AccountViewModel()) }

    //主题管理器中的当前语言
    private var currentLanguage: String = ThemeManager.getInstance().currentLanguage

    //语言包信息
    private val languageList by lazy {
        // The first LanguageInfo argument matches the item's position in this list.
        listOf(
            LanguageInfo(0, Locale.SIMPLIFIED_CHINESE, "简体中文",  "zh"),
            LanguageInfo(1, Locale.ENGLISH, "English", "en"),
            LanguageInfo(2, Locale("in"),"Bahasa Indonesia","id"),
        )
    }

    //语言包列表以及设置选中项
    private val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter()
    }

    /**
     * 活动的绑定类膨胀器的获取
     * @return 用于膨胀视图的Lambda表达式，接受一个LayoutInflater参数并返回一个子类的实例
     */
    override fun getBindInflater(): (LayoutInflater) -> ActivityLanguageBinding {
        return ActivityLanguageBinding::inflate
    }

    /**
     * 提交语言列表，获取当前语言并设置选中项
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list must be submitted first, because setSelectItem works on adapter positions.
        languageAdapter.submitList(languageList)
        // If no language is stored yet, the default is applied and read back so that a row can be
        // matched.
        if (currentLanguage.isNullOrEmpty()) {//语言未设置
            //设置默认语言
            ThemeManager.getInstance().setupDefaultLanguage()
            currentLanguage = ThemeManager.getInstance().currentLanguage
        }
        // If no entry matches, the adapter keeps whatever selection it had by default.
        languageList.forEachIndexed()
        { index, languageInfo ->
            if (languageInfo.local.language == currentLanguage) {
                languageAdapter.setSelectItem(index)
            }
        }
    }

    /**
     * 重写了父类方法，用于设置标题构建器标题并初始化点击事件
     * @param savedInstanceState 保存的Bundle对象，用于保存活动的状态
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.languageTitle)
        mBinding.tvConfirm.setOnClickListener {
            // selectLanguage is used as an index into the submitted items, so it must point at a
            // valid position.
            val local = languageAdapter.items[languageAdapter.selectLanguage].local
            if (currentLanguage == local.language) {
                // 语言没有变化
                return@setOnClickListener
            }
            // Updated before the change is applied, so a second Confirm with the same choice
            // returns early.
            currentLanguage = local.language

            ThemeManager.getInstance().changeLanguage(this@LanguageActivity,local.language)
            mViewModel?.languageSet()
        }
    }

    /**
     * 重写了父类方法，用于初始化事件
     */
    override fun initEvent() {
        super.initEvent()
        // The adapter returned by setOnDebouncedItemClick is the one attached to the list.
        mBinding.xrvList.adapter = languageAdapter.setOnDebouncedItemClick { _, _, position ->
            //切换或不切换语言更新item选中
            val languageInfo = languageAdapter.items[position]
            if (languageAdapter.selectLanguage == position) {
                // 选中的与之前相同
                return@setOnDebouncedItemClick
            }
            languageAdapter.apply {
                setSelectItem(position)
                // Redraws every row so the old row loses its selected state.
                notifyDataSetChanged()
            }
        }
        mViewModel?.let {vm ->
            vm.languageSetResult.observe(this){
                LogUtils.d("TAG======00", "initView: ===修改语言成功======$it==")
                if (it){
                    // Resets the flag after a true result so the LiveData does not hold true. The
                    // observer then fires again with false, and the if ignores it.
                    vm.languageSetResult.value = false
                }
            }
        }
    }
}
