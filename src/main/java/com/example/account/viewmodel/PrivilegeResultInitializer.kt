package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belvolix.core.bean.PrivilegeBean

/**
 * 描述:[AccountViewModel.privilegeResult] 初始化器
 */
internal val PrivilegeResultInitializer: () -> MutableLiveData<PrivilegeBean> = { MutableLiveData() }
