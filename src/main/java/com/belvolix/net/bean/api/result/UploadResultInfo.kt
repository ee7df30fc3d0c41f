package com.belvolix.net.bean.api.result

// 上传返回
class UploadResultInfo(
    var file_path: String = "",
    var video_cover : String = "",
    var path : String = ""
)
