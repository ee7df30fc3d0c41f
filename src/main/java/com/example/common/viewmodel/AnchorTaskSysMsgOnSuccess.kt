package com.example.common.viewmodel

import com.belvolix.net.repository.EmptyBean

/**
 * A single stateless object, so one instance can serve every caller.
 */
object AnchorTaskSysMsgOnSuccess: (EmptyBean) -> Unit{
    // The result is not used.
    override fun invoke(p1: EmptyBean) {

    }

}
