/*
 * Suspending request helpers for RoomViewModel. Each wraps one call in runCatching and reports the
 * outcome into the model, either as a new RoomState or through coverImg and uploadCoverResult.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.example.common.app.LoadStatus
import okhttp3.RequestBody

//获取即构的token
suspend fun zegoTokenSafeLaunch(roomId: String, model: RoomViewModel) {
    runCatching {
        RetrofitHelper.liveApi.getZegoToken(mapOf("user_id" to AppConfig.getSelfId(), "room_id" to roomId))
    }.onSuccess {
        // A nonzero reply code becomes LoadFailed carrying that code, while a thrown error becomes
        // LoadError.
        if (it.code == 0) {
            model.setState { RoomState(loadStatus = LoadStatus.LoadFinish, zegoToken = it.data?.token) }
        } else {
            model.setState { RoomState(loadStatus = LoadStatus.LoadFailed(it.code)) }
        }
    }.onFailure {
        model.setState { RoomState(loadStatus = LoadStatus.LoadError(it)) }
    }
}

//上传封面
suspend fun uploadCoverSafeLaunch(fileBody: RequestBody, model: RoomViewModel) {
    runCatching {
        RetrofitHelper.liveApi.uploadCover(fileBody)
    }.onSuccess {
        val path = it.data?.file_path
        // Success needs both code 0 and a non-empty path; otherwise the pair carries the reply's
        // or the exception's message.
        if (it.code == 0 && !path.isNullOrEmpty()) {
            model.coverImg = path
            model.uploadCoverResult.value = Pair(true, path)
        } else {
            model.uploadCoverResult.value = Pair(false, it.message)
        }
    }.onFailure {
        model.uploadCoverResult.value = Pair(false, it.message)
    }
}

//获取最后直播记录
suspend fun getLastLiveSafeLaunch(model: RoomViewModel) {
    runCatching {
        lastLiveInfoRequest()
    }.onSuccess {
        // The previous cover is kept when the record has none, and the result is then published as
        // the state's cover path.
        model.coverImg = it.data?.room_cover ?: model.coverImg
        model.setState { RoomState(loadStatus = LoadStatus.LoadFinish, coverPath = model.coverImg) }
    }.onFailure {
        model.setState { RoomState(loadStatus = LoadStatus.LoadError(it)) }
    }
}
