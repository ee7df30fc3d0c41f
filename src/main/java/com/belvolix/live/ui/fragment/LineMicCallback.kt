/*
 * Runs when the line-mic switch reports on. It calls getLineMicDialog, fills the dialog with the
 * fragment's apply list, hides the apply tip, shows the dialog, then dismisses and drops the more
 * menu. An off value does nothing.
 */
package com.belvolix.live.ui.fragment

import android.view.View

class LineMicCallback(private val fragment: FunctionLayerFragment) : Function1<Boolean, Unit> {
    override fun invoke(on: Boolean) {
        if (on) {
            fragment.run {
                getLineMicDialog()
                lineMicDialog?.setupApplyList(lineMicList)
                mBind.llLineApplyTips.visibility = View.GONE
                lineMicDialog?.show(childFragmentManager)
                moreDialog?.dismiss()
                moreDialog = null
            }
        }
    }
}
