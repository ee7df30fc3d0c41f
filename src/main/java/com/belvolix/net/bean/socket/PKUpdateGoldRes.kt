package com.belvolix.net.bean.socket

class PKUpdateGoldRes{
    /**
     * These are Long, like PKAnchorDataRes.Gold and DGold, so no conversion is needed.
     */
    var Gold:Long =0
    var DGold:Long =0
}
