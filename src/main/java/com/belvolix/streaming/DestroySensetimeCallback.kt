/*
 * Callable teardown that releases SenseTime mobile effects before uninitializing the beauty SDK.
 */
package com.belvolix.streaming

import io.agora.beautyapi.sensetime.SenseTimeBeautySDK

internal object DestroySensetimeCallback : () -> Unit {

    override fun invoke() {
        SenseTimeBeautySDK.unInitMobileEffect()
        SenseTimeBeautySDK.unInitBeautySDK()
    }

}
