/*
 * Holds one participant's name, images, stream addresses, seat and mic/camera flags, with equality
 * and hashing keyed on userId alone so list lookups match by id.
 */
package com.belvolix.net.bean.socket

data class LmUserInfo(
    var userName: String? = "", //用户名、nickname
    var userId: String? = "", //用户id、user_id
    var isCameraOpen: Boolean = false, //视频是否打开
    var isMicOpen: Boolean = false, //语音是否打开
    var userImg: String? = "", //用户头像、user_icon
    var userHeadImg: String? = "", //用户 背景图
    var url: String? = "",
    var streamKey: String? = "",
    var pushUrl: String? = "",
    var gold: String? = "", //金币
    var anchorStreamKey: String? = "",  //主播拉用户流的地址 要推到这上面去
    var micIndex: Int = 0, //麦位
    var isChecked: Boolean = false, //是否是选中状态
    var isHost: Boolean = false, //是否是主持人
    var vipLvel: Int = 1, //vip 等级
    var circle_icon: String? = "",
) {
    // 只按 userId 判断是否为同一用户
    override fun equals(other: Any?): Boolean {
        other?.let {
            if (it !is LmUserInfo) {
                return false
            }
            it.run {
                // Two entries with userId "7" but different names or mic states count as equal,
                // and two null ids also match.
                if (this.userId == this@LmUserInfo.userId) {
                    return true
                }
            }
        }
        // Reached only for null or differing ids, where Any's reference identity yields false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return userId?.hashCode() ?: 0
    }
}
