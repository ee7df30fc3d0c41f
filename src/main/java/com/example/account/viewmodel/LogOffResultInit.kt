package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

// 注销账户结果
internal val LogOffResultInit = { MutableLiveData<Boolean>() }
