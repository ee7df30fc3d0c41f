/*
 * Returns the forwarder's buffered channel directly, so the caller receives stream items and sees
 * completion or an error as the channel closing.
 */
package com.belvolix.net.scoket.coroutinesadapter

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.channels.ReceiveChannel

internal class ReceiveChannelStreamAdapter<T : Any>(private val buffer: Int) : StreamAdapter<T, ReceiveChannel<T>> {

    override fun adapt(stream: Stream<T>): ReceiveChannel<T> =
        ChannelForwarder<T>(buffer)
            .start(stream)
}
