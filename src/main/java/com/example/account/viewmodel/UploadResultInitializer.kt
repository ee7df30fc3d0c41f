package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:上传的 [AccountViewModel.uploadResult] 初始化器
 */
internal val UploadResultInitializer: () -> MutableLiveData<Boolean> = { MutableLiveData() }
