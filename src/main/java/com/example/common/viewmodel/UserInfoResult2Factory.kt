/*
 * Supplies a new, empty UserInfoBean MutableLiveData on every invoke.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belvolix.core.bean.UserInfoBean

object UserInfoResult2Factory :
    () -> MutableLiveData<UserInfoBean> {
    override fun invoke() = MutableLiveData<UserInfoBean>()
}
