/*
 * Keeps the audience avatar row of a live room, binding each DukuArrBean to a face image and an
 * SVGA head frame. When secret is 1 the row shows the mystery head and secret_head_url instead.
 * Every list change ends in submitList, which runs sortData to order entries by level from high to
 * low, put the viewer's own entry first when isHost is false, and keep at most maxAudience
 * entries. Lookups match userId as strings. Head-frame animations are released through
 * HeadFrameUtils.clearSvgaByUrl on removal and on recycling, but only when no remaining entry uses
 * the same URL.
 */
package com.belvolix.live.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getHead150
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemUserListBinding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.UserListResult
import com.example.common.utils.HeadFrameUtils
import com.example.framework.utils.function.value.toArrayList
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView

class AudienceAdapter(
    private val isHost: Boolean
) : BaseQuickAdapter<UserListResult.DukuArrBean, AudienceAdapter.VH>() {

    /**
     * Upper bound enforced by sortData after ordering: with 10 entries present, an added user
     * whose level ranks last is cut off again at once.
     */
    val maxAudience = 10

    /**
     * Full bind: sets both the face image and the head frame, and resets hasDetach, which the
     * payload bind reads.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: UserListResult.DukuArrBean?) {
        item?.apply {
            holder.binding.run {
                if (item.secret == 1) {
                    ImageLoader.displayFace(ivFace, getHead100(AppConfig.mystery_head))
                    HeadFrameUtils.testHeadSvga(svgaAvatar, secret_head_url, userId.toString())
                } else {
                    ImageLoader.displayFace(ivFace, getHead150(item.photo))
                    HeadFrameUtils.testHeadSvga(svgaAvatar, item.headImageUrl, userId.toString())
                }
                item.hasDetach = false
            }
        }
    }

    /**
     * With a payload only the head frame is reapplied and the face image is left as is; without
     * one the call goes to the base adapter.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: UserListResult.DukuArrBean?,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            item?.apply {
                holder.binding.run {
                    val animUrl = svgaAvatar.getTag(R.id.svga_key)
                    // Checks hasDetach and compares the URL kept in the svga_key tag with both
                    // frame URLs; the branch below picks the frame by the same secret rule as the
                    // full bind.
                    if (!item.hasDetach || animUrl != item.headImageUrl || animUrl != item.secret_head_url) {
                        if (item.secret != 1) {
                            HeadFrameUtils.testHeadSvga(
                                svgaAvatar,
                                item.headImageUrl,
                                userId.toString()
                            )
                        } else {
                            HeadFrameUtils.testHeadSvga(
                                svgaAvatar,
                                item.secret_head_url,
                                userId.toString()
                            )
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    /**
     * Builds an entry from an enter-room event. EnterTime and Pretty_member_level are always 0 and
     * PCarInfo is null. No check is made for an existing entry with the same user
     * id.
     */
    fun addItem(data: EnterRoomResult) {
        val list = items.toArrayList()
        list.add(
            UserListResult.DukuArrBean(
                Broadcast_color = data.dukuBroadcast_color,
                Broadcast_id = data.dukuBroadcast_id.toString(),
                Broadcast_img = data.dukuBroadcast_img,
                City_name = data.dukuCity_name,
                EnterTime = 0,
                HeadImageLevel = data.dukuHeadImageLevel,
                headImageUrl = data.dukuHeadImageUrl,
                Index = data.dukuUserIndex,
                IsOfficial = 0,
                IsRobot = data.dukuIsRobot,
                Is_super = data.dukuIs_super,
                level = data.dukuLevel,
                nickName = data.dukuNickName,
                PCarInfo = null,
                photo = data.dukuPhoto,
                PrettyBgurl = data.dukuPrettyBgurl,
                prettyBigImageUrl = data.dukuPrettyBigImageUrl,
                PrettyImageUrl = data.dukuPrettyImageUrl,
                Pretty_broadcast_name = data.dukuPretty_broadcast_name,
                Pretty_member_level = 0,
                Pretty_no = data.dukuPretty_no,
                Pretty_unions_level = data.dukuPretty_unions_level,
                sIsAdmin = data.dukuIsAdmin,
                sex = data.dukuSex,
                Signature = data.dukuSignature,
                userId = data.dukuUserId,
                vipLevel = data.dukuVipLevel,
                medal_icon = data.medal_icon,
                nickname_color = data.nickname_color,
                secret = data.secret,
                secret_name = data.secret_name,
                secret_head_url = data.secret_head_url
            )
        )
        // sortData runs here and again inside submitList, giving the same order and cap both
        // times, so a newcomer ranked below the top 10 by level is not shown.
        submitList(sortData(list))
    }

    fun clear() {
        // sortData returns null for null, so the base adapter receives null and the row empties.
        submitList(null)
    }

    fun addVrHost(head: String, userId: Int) {
        val list = items.toArrayList()
        // The item built by UserListResult.getAItem is ranked and capped like any other, so it can
        // be dropped when the row is full.
        list.add(UserListResult.getAItem(head, userId))
        LogUtils.d("TAG====", "addVrHost: ${list.size}")
        submitList(sortData(list))
    }

    fun removeItem(userId: Int) {
        // Both sides become strings, so the match works whatever numeric type the bean's userId
        // has; only the first match is removed, through the item overload.
        val idx = items.indexOfFirst { it.userId.toString() == userId.toString() }
        if (idx >= 0) {
            removeItem(items[idx])
        }
    }


    fun setupNoSecret(userId: String) {
        val idx = items.indexOfFirst { it.userId.toString() == userId }
        if (idx >= 0) {
            items[idx].secret = 0
            // The change carries no payload, so the payload branch is skipped and the row is bound
            // in full again, replacing the mystery head with photo and headImageUrl.
            notifyItemRangeChanged(idx, 1)
        }
    }

    fun setupHeadFrame(headFrame: String, userId: String) {
        val idx = items.indexOfFirst { it.userId.toString() == userId }
        if (idx >= 0) {
            // Updated in place; order and cap are not recomputed because submitList is not called.
            items[idx].headImageUrl = headFrame
            notifyItemRangeChanged(idx, 1)
        }
    }

    fun removeItem(item: UserListResult.DukuArrBean) {
        val headUrl = if (item.secret == 1) item.secret_head_url ?: "" else item.headImageUrl
        val userId = item.userId.toString()
        val idx = items.indexOf(item)
        if (idx >= 0) {
            // Runs before removeAt, so it checks the list as it still is; entries with this same
            // userId do not count as sharing the URL.
            val hasSameHead = items.any {
                (it.headImageUrl == headUrl || it.secret_head_url == headUrl)
                        && it.userId != item.userId
            }
            if (!hasSameHead) {
                // findViewByPosition returns null when the row is not laid out, and the cached
                // animation is then released without touching a view.
                val holder = recyclerView.layoutManager?.findViewByPosition(idx)
                holder?.findViewById<SVGAImageView>(R.id.svga_avatar)?.clear()
                HeadFrameUtils.clearSvgaByUrl(headUrl, userId)
            }
            removeAt(idx)
        } else {
            // An item that is not in the list still has its cached animation released under the
            // same sharing rule.
            val hasSameHead = items.any {
                (it.headImageUrl == headUrl || it.secret_head_url == headUrl)
                        && it.userId != item.userId
            }
            if (!hasSameHead) {
                HeadFrameUtils.clearSvgaByUrl(headUrl, userId)
            }
        }
    }

    override fun submitList(list: List<UserListResult.DukuArrBean>?) {
        val mList = sortData(list)
        super.submitList(mList)

    }

    /**
     * Levels 3, 9, 5 become 9, 5, 3; if the 3 is the viewer's entry and isHost is false, the
     * result is 3, 9, 5. The viewer's entry is moved before the cap, so with 12 entries it stays
     * even when ranked 12th.
     */
    private fun sortData(dataList: List<UserListResult.DukuArrBean>?): ArrayList<UserListResult.DukuArrBean>? {
        var mList = dataList
            ?.sortedWith { p1, p2 -> compareValues(p2.level, p1.level) }
            ?.toArrayList()
        if (!isHost && mList != null) {
            val pos = mList.indexOfFirst { it.userId.toString() == AppConfig.selfId }
            if (pos != -1) {
                mList.removeAt(pos).apply {
                    mList.add(0, this)
                }
            }
        }
        if (mList != null) {
            if (mList.size > maxAudience) {
                mList = mList.subList(0, maxAudience).toArrayList()
            }
        }
        return mList
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val svgaView = holder.itemView.findViewById<SVGAImageView>(R.id.svga_avatar)
        val animUrl = svgaView.getTag(R.id.svga_key)
        val userId = svgaView.getTag(R.id.user_id_key)
        // Acts only when both tags are strings; the view and cached animation are cleared only if
        // no current item uses that URL as headImageUrl or secret_head_url.
        if (animUrl != null && animUrl is String && userId != null && userId is String) {
            val hasSame = items.any { body ->
                body.headImageUrl == animUrl || body.secret_head_url == animUrl
            }
            if (!hasSame) {
                svgaView?.clear()
                HeadFrameUtils.clearSvgaByUrl(animUrl, userId)
            }
        }
    }


    /**
     * Inflates the binding without attaching it, since RecyclerView adds the row to the parent
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemUserListBinding = ItemUserListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
