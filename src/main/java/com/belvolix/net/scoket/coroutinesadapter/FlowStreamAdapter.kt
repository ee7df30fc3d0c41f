/*
 * Each adapt call makes a new ChannelForwarder; collectors of one returned Flow share its channel,
 * so each item reaches only one collector.
 */
package com.belvolix.net.scoket.coroutinesadapter

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class FlowStreamAdapter<T : Any>(private val buffer: Int) : StreamAdapter<T, Flow<T>> {

    override fun adapt(stream: Stream<T>): Flow<T> =
        ChannelForwarder<T>(buffer)
            .start(stream)
            .receiveAsFlow()
}
