/*
 * Permission result callback: when granted, it prepares the fragment's line-mic dialog, fills it
 * from lineMicList, hides the apply tip and shows it; denial does nothing.
 */
package com.belvolix.live.ui.fragment

import android.view.View

internal class RoomUi8MicCallback(private val fragment: FunctionLayerFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // A null lineMicDialog after this call makes the following ?. calls skip setup and
            // show.
            fragment.getLineMicDialog()
            fragment.lineMicDialog?.setupApplyList(fragment.lineMicList)
            fragment.mBind.llLineApplyTips.visibility = View.GONE
            fragment.lineMicDialog?.show(fragment.childFragmentManager)
        }
    }
}
