/*
 * Each invoke builds a new MutableLiveData for a list of ContactUserBean, so holders are never
 * shared.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.ContactUserBean

object ContactUsersResultFactory : () -> MutableLiveData<List<ContactUserBean>> {
    override fun invoke(): MutableLiveData<List<ContactUserBean>> {
        return MutableLiveData<List<ContactUserBean>>()
    }
}
