package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKUpdateGoldRes{
    /**
     * These are Long, like PKAnchorDataRes.gold and dGold, so no conversion is needed.
     */
    @SerializedName("Gold") var gold:Long =0
    @SerializedName("DGold") var dGold:Long =0
}
