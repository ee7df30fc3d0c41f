package com.belvolix.net.scoket.coroutinesadapter

import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

/**
 * Each stream holds up to 128 pending messages before the oldest are dropped.
 */
private const val DEFAULT_BUFFER = 128

/**
 * A stream adapter Factory.
 * Supported stream adapters are Flow, and ReceiveChannel

 * @param bufferSize - The size of the internal channels' buffer
 */
class CoroutinesStreamAdapterFactory(private val bufferSize: Int = DEFAULT_BUFFER) :
    StreamAdapter.Factory {

    /**
     * Only the raw type is checked. Any other return type fails with a message-less
     * IllegalArgumentException.
     */
    override fun create(type: Type): StreamAdapter<Any, Any> =
        when (type.getRawType()) {
            Flow::class.java -> FlowStreamAdapter<Any>(bufferSize) as StreamAdapter<Any, Any>
            ReceiveChannel::class.java -> ReceiveChannelStreamAdapter<Any>(bufferSize) as StreamAdapter<Any, Any>
            else -> throw IllegalArgumentException()
        }
}
