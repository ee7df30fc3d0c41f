package com.belvolix.net.bean.api.result

/**
 * tool/upload 的返回 (封面/举报截图)
 */
class UpCoverResult
