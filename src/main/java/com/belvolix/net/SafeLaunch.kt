/*
 * Top-level suspend helpers that run AppViewModel request bodies. The first two wrap their
 * argument in a fresh kotlin.jvm.internal Ref holder, the next two build a launch object and run
 * it, and the last two call a body directly.
 */
package com.belvolix.net

import com.belvolix.core.bean.ConfigResult
import kotlin.jvm.internal.Ref

/**
 * The view model's requests, each run from its viewModelScope.launch; the bodies catch their own failures.
 */
suspend fun getHostSafeLaunch(hostIndex: Int, userId: String?, viewModel: AppViewModel) {
    // The body takes a mutable holder, so hostIndex is boxed in a new IntRef; a change the body
    // makes to it is not seen by the caller.
    viewModel.getHostBody(Ref.IntRef().apply { element = hostIndex }, userId)
}

suspend fun getHostNewSafeLaunch(lastHostUrl: String?, viewModel: AppViewModel) {
    viewModel.getHostNewBody(Ref.ObjectRef<String?>().apply { element = lastHostUrl })
}

suspend fun getConfigSafeLaunch(type: Int, viewModel: AppViewModel) = GetConfigLaunch(viewModel, type).run()

suspend fun getConfigInfoSafeLaunch(viewModel: AppViewModel) = GetConfigInfoLaunch(viewModel).run()

suspend fun AppViewModel.getConfigInfo2SafeLaunch(callBack: (ConfigResult?) -> Unit) = getConfigInfo2Body(callBack)

suspend fun maxGetConfigTimeSafeLaunch(viewModel: AppViewModel) = viewModel.maxGetConfigTimeBody()
