package com.belvolix.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *   desc   :用户related Info
 */
@Parcelize
data class UserExtInfo(
    //是否能修改性别
    var is_sex_modify: Int = 0
) : Parcelable
