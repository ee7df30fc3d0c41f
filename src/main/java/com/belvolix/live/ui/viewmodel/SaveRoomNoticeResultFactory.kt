/*
 * Lambda that creates a new, empty MutableLiveData for a Boolean save result.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData

private val SaveRoomNoticeResultFactory = { MutableLiveData<Boolean>() }
