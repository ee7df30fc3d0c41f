package com.example.account.bean

/**
 * Describes one bottom button; showTag and type default to 0.
 */
class BottomButtonInfo(
    //图片
    var bitmapRes: Int,
    //名字
    var name: Int,
    //选中
    var index: Int,
    //是否显示圆点和角标数量
    var showTag: Int = 0,
    var type: Int = 0
)
