/*
 * Shows a ranked list of gift income for one of three periods (day, week or month), chosen by the
 * "type" argument that newInstance stores. When the fragment resumes with an empty list,
 * getStandings requests the page from liveApi.getRoomRankIncome inside lifecycleScope and submits
 * the returned entries to the adapter. Tapping an entry opens that user's profile, except for
 * entries flagged as mysterious.
 */
package com.belvolix.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.rank.adapter.StandingsHostAdapter
import com.belvolix.rank.databinding.FragmentRoomRankHostBinding
import com.example.common.config.ARouterPath
import com.example.common.utils.builder.shortToast
import kotlinx.coroutines.launch

/**
 * 贡献榜
 */
class RoomRankHostFragment : Fragment() {
    private lateinit var mBind: FragmentRoomRankHostBinding

    /**
     * Sent as the "page" request parameter; it stays at 1 in this code.
     */
    private var page = 1

    /**
     * The fallback applies only when arguments is null; if arguments exist without "type", getInt
     * yields 0, which falls into the monthly "4" branch of getStandings.
     */
    private val type: Int by lazy {
        arguments?.getInt("type") ?: TYPE_DAY
    }

    private val id: String by lazy {
        arguments?.getString("id") ?: AppConfig.selfId
    }

    private val standingsHostAdapter: StandingsHostAdapter by lazy {
        StandingsHostAdapter().apply {
            // Entries with is_mysterious == 1 are ignored, so hidden users' profiles cannot be
            // opened; other entries open the profile by their id with the code 9.
            setOnDebouncedItemClick { _, _, position ->
                if (items[position].is_mysterious == 1) return@setOnDebouncedItemClick
                ARouterPath.toUserInfo((items[position]).id.toString(), 9)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentRoomRankHostBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.rvStandings.adapter = standingsHostAdapter

        when (type) {
            TYPE_DAY -> {
               R.string.daily_gift_points
            }

            TYPE_WEEK -> {
                R.string.weekly_gift_points
            }

            else -> {
                R.string.monthly_gift_points
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while the list is empty, so returning to the tab does not refetch shown
        // data; an empty result causes another request on the next resume.
        if (standingsHostAdapter.items.isEmpty()) getStandings()
    }

    private fun getStandings() {
        // Both uid fields use the current user's id, and type maps TYPE_DAY to "1", TYPE_WEEK to
        // "2" and anything else to "4"; for example, type 8197 sends "2".
        val map = mapOf(
            "anchor_uid" to AppConfig.selfId,
            "user_id" to AppConfig.selfId,
            "page" to page.toString(),
            "type" to when (type) {
                TYPE_DAY -> "1"
                TYPE_WEEK -> "2"
                TYPE_MONTH -> "4"
                else -> "4"
            }
        )

        // lifecycleScope cancels the request when the fragment is destroyed.
        lifecycleScope.launch {
            runCatching {
                RetrofitHelper.liveApi.getRoomRankIncome(map =map)
            }.onSuccess {
                // Only code 0 with non-null data replaces the list; other codes leave the current
                // list unchanged without any message.
                if (it.code == 0) {
                    it.data?.let { data ->
                        standingsHostAdapter.submitList(data.data)
                    }
                }
            }.onFailure {
                // A cancelled coroutine reports this message, so leaving the screen mid-request
                // shows no network-error toast.
                if (it.message != "Job was cancelled") shortToast(getString(R.string.net_err))
            }
        }
    }

    companion object {
        private const val TAG = "RoomRankUserFragment"
        /**
         * These values are only compared against each other and translated into request codes in
         * getStandings.
         */
        const val TYPE_DAY = 8196
        const val TYPE_WEEK = 8197
        const val TYPE_MONTH = 8198

        /**
         * Only "type" is stored, so id falls back to the current user's id.
         */
        fun newInstance(type: Int): RoomRankHostFragment {
            return RoomRankHostFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
