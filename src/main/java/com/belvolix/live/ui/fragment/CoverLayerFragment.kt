/*
 * Holds the list of live anchors and the current anchor for a room screen, rebuilt from fragment
 * arguments in initUIState. It shares RoomViewModel with its host activity and any other fragments
 * that use the same activity-scoped model. curPosition and curAnchorInfo always refer to an entry
 * of anchorList once arguments are read.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belvolix.live.databinding.FragmentCoverLayerBinding
import com.belvolix.live.ui.adapter.CoverLayerAdapter
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.app.AppActivity
import com.example.common.app.AppFragment
import com.example.framework.utils.function.value.toArrayList

class CoverLayerFragment : AppFragment<AppActivity<*>, FragmentCoverLayerBinding>() {

    /**
     * activityViewModels returns the activity's instance, so state here is shared rather than per
     * fragment.
     */
    private val vm by activityViewModels<RoomViewModel>()
    var anchorList: MutableList<LiveInfo> = arrayListOf()
    var curPosition: Int = 0
    var curAnchorInfo: LiveInfo? = null
    var adapter: CoverLayerAdapter? = null


    companion object {
        /**
         * The list is copied into an ArrayList because the Bundle only stores Parcelable array
         * lists.
         */
        fun newInstance(anchorInfo: LiveInfo, anchorList: List<LiveInfo>, position: Int = 0): CoverLayerFragment {
            val bundle = Bundle()
            bundle.putParcelable("anchorInfo", anchorInfo)
            bundle.putParcelableArrayList("anchorList", anchorList.toArrayList())
            bundle.putInt("position", position)
            val fragment = CoverLayerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCoverLayerBinding =
        FragmentCoverLayerBinding::inflate

    override fun initUIState() {
        super.initUIState()

        // The anchor block runs after the list block. When both are given, the anchor is appended
        // to anchorList and becomes curAnchorInfo, with curPosition set to its index.
        arguments?.apply {
            val anchor = getParcelable<LiveInfo>("anchorInfo")
            val list = getParcelableArrayList<LiveInfo>("anchorList")
            // newInstance always writes this key, so the -1 default applies only when arguments
            // were built another way.
            val position = getInt("position", -1)

            list?.let {
                anchorList.addAll(it)
                curPosition = position
                // Example: a list of 3 with position 1 selects the second entry; if an anchor is
                // also given, the list grows to 4 and curPosition becomes 3.
                curAnchorInfo = anchorList[curPosition]
            }
            anchor?.let {
                anchorList.add(it)
                curPosition = anchorList.lastIndex
                curAnchorInfo = anchor
            }
        }

    }

    fun hideCover() {
    }

    fun changeAnchorStatus(type: Int = 0) {
    }

    override fun isFixStatusBar(): Boolean = false
}
