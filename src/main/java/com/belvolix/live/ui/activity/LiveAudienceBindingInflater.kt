/*
 * Exposes ActivityLiveAudienceBinding.inflate as a function object, so it can be passed where a
 * (LayoutInflater) -> binding is expected.
 */
package com.belvolix.live.ui.activity

import android.view.LayoutInflater
import com.belvolix.live.databinding.ActivityLiveAudienceBinding

/**
 * 函数引用
 */
internal object LiveAudienceBindingInflater: (LayoutInflater) -> ActivityLiveAudienceBinding {
    override fun invoke(p1: LayoutInflater): ActivityLiveAudienceBinding {
        return ActivityLiveAudienceBinding.inflate(p1)
    }

}
