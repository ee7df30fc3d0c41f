package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belvolix.core.bean.UserInfoBean

/**
 * 描述:用户信息的 [AccountViewModel.userInfoResult] 初始化器
 */
internal val UserInfoResultInitializer: () -> MutableLiveData<UserInfoBean> = { MutableLiveData() }
