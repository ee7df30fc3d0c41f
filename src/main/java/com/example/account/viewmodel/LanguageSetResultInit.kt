package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

// 语言设置结果
internal val LanguageSetResultInit = { MutableLiveData<Boolean>() }
