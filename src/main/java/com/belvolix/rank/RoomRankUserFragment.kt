/*
 * Shows one period's gift standings for a room: newInstance packs type, id and isHost into the
 * arguments, and lazy properties read them back with defaults. onViewCreated attaches the adapter
 * and picks the points label for the period. onResume fetches only while the adapter holds no
 * items. getStandings then fills the totals and, for non-hosts, the viewer's own rank row, and
 * finally submits the list.
 */
package com.belvolix.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead60
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.RoomRankResult
import com.belvolix.rank.adapter.StandingsUserAdapter
import com.belvolix.rank.databinding.FragmentRoomRankUserBinding
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.glide.ImageLoader
import kotlinx.coroutines.launch

class RoomRankUserFragment : Fragment() {
    /**
     * Bundle.getInt returns 0 for a missing key, so TYPE_DAY applies only when no arguments exist
     * at all; a 0 type then takes the monthly branches below.
     */
    private val type by lazy { arguments?.getInt("type") ?: TYPE_DAY }
    /**
     * With no arguments this is the own user id, later sent as anchor_uid.
     */
    private val id by lazy { arguments?.getString("id") ?: AppConfig.selfId }
    private val isHost by lazy { arguments?.getBoolean("isHost") ?: false }

    private lateinit var mBind: FragmentRoomRankUserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentRoomRankUserBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching the lazy adapter here creates it with isHost already read from the arguments.
        mBind.rvStandings.adapter = standingsUserAdapter
        when (type) {
            TYPE_DAY -> {
                mBind.tv1.setText(R.string.daily_gift_points)
            }

            TYPE_WEEK -> {
                mBind.tv1.setText(R.string.weekly_gift_points)
            }

            else -> {
                mBind.tv1.setText(R.string.monthly_gift_points)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The data loads once per view; an empty result list leaves the adapter empty, so every
        // later resume requests again.
        if (standingsUserAdapter.items.isEmpty()) {
            getStandings()
        }
    }

    private val standingsUserAdapter by lazy {
        StandingsUserAdapter(isHost).apply {
            // Mysterious entries ignore taps; the others open the user's profile.
            setOnDebouncedItemClick { _, _, position ->
                if (items[position].is_mysterious == 1) {
                    return@setOnDebouncedItemClick
                }
                ARouterPath.toUserInfo(items[position].user_id, 9)
            }
        }
    }

    /**
     * Request for standings
     */
    private fun getStandings() {
        // Any type other than TYPE_DAY or TYPE_WEEK, TYPE_MONTH included, queries "thismonth".
        val typeValue = when (type) {
            TYPE_DAY -> "today"
            TYPE_WEEK -> "thisweek"
            else -> "thismonth"
        }
        lifecycleScope.launch {
            try {
                // runCatching also catches the coroutine's cancellation, which is why onFailure
                // checks the message before showing a toast.
                runCatching {
                    val map = mapOf(
                        "anchor_uid" to id,
                        "type" to typeValue
                    )
                    RetrofitHelper.liveApi.getRoomStandings(map)
                }.onSuccess {
                    // A non-zero code or null data leaves all views untouched and shows no toast.
                    if (it.code == 0 && it.data != null) {
                        val result = it.data!!
                        mBind.tvTotal.setText(result.total.total)
                        mBind.tvLucky.setText(result.total.xingyun)
                        mBind.tvDeluxe.setText(result.total.haohua)
                        if (isHost) {
                            // Hosts get no personal rank row, so the whole group is hidden.
                            mBind.gpMyRank.isVisible = false
                        } else {
                            mBind.tvName.setText(result.my.name)
                            ImageLoader.displayFace(mBind.ivFace, getHead60(result.my.avatar))
                            mBind.sex.setImageResource(
                                if (result.my.gender == "1") R.mipmap.ic_man
                                else R.mipmap.ic_woman
                            )
                            mBind.tvRankNum.setText(result.my.rank)
                            CommonUtils.displayLevel(
                                mBind.ivLv,
                                AppConfig.getUserUrl(result.my.level.toInt())
                            )
                            mBind.tvConsume.setText(result.my.point_view)
                        }
                        standingsUserAdapter.submitList(result.list)
                    }
                }.onFailure {
                    if (it.message != "Job was cancelled")
                        shortToast(getString(R.string.net_err))
                }
            } catch (e: Throwable) {
                // Errors while showing the result are ignored
            }
        }
    }

    companion object {
        private const val TAG = "RoomRankUserFragment"
        const val TYPE_DAY = 8196
        const val TYPE_WEEK = 8197
        const val TYPE_MONTH = 8198

        /**
         * Arguments go in a Bundle so they are restored when the system recreates the fragment.
         */
        fun newInstance(type: Int, id: String, isHost: Boolean): RoomRankUserFragment {
            return RoomRankUserFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("id", id)
                    putBoolean("isHost", isHost)
                }
            }
        }
    }
}
