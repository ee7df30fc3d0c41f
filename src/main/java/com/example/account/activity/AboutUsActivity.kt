/*
 * Builds the about-us screen, which sets its title, wires two text rows to open the shared web
 * page route and shows the app version. Both rows send a WebBean under the key "bundleBean". Its
 * text comes from ThemeManager's localized strings. Its second value is read from the loaded
 * AppConfig.config, with AppConfig's own field used when config or that entry is null.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.AppUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.example.account.R
import com.example.account.databinding.ActivityAboutUsBinding
import com.example.common.base.BaseTitleActivity
import com.example.common.bean.WebBean
import com.example.framework.utils.function.view.click

class AboutUsActivity : BaseTitleActivity<ActivityAboutUsBinding>() {

    override fun getBindInflater(): (LayoutInflater) -> ActivityAboutUsBinding =
        ActivityAboutUsBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder?.setTitle(R.string.settingAboutUs)
        // With no binding, no click handler is set and no version text is shown.
        mBinding?.let {
            it.tvUserAgreement.click {
                navigation(
                    "/home/WebActivity",
                    "bundleBean" to WebBean(
                        ThemeManager.getLocalString(R.string.userAgreement),
                        AppConfig.config?.register_agree ?: AppConfig.registerAgree
                    )
                )
            }
            it.tvUserPolicy.click {
                navigation(
                    "/home/WebActivity",
                    "bundleBean" to WebBean(
                        ThemeManager.getLocalString(R.string.userPolicy),
                        AppConfig.config?.privacy_agree ?: AppConfig.privacyAgree
                    )
                )
            }
            // The version name is placed into the string resource first, then "_" and test_version
            // go after the whole result; e.g. name "1.2.0" and test_version 3 give the formatted
            // text followed by "_3".
            it.tvVersion.text =
                getString(R.string.settingVersion, AppUtils.getAppVersionName()) + "_" + AppConfig.test_version
        }
    }
}
