/*
 * Creates a new, empty MutableLiveData for UserConfBean values on each call.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.UserConfBean

val LogUserConfResultFactory: () -> MutableLiveData<UserConfBean> = {
    MutableLiveData<UserConfBean>()
}
