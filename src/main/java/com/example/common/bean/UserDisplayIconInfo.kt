package com.example.common.bean

/**
 * One icon shown beside a user name: index 0 sale, 1 rank, 2 vip, 3 pretty number.
 */
data class UserDisplayIconInfo(
    var index: Int = 0,
    var icon: String = ""
)
