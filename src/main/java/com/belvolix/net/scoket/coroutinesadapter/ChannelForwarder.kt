/*
 * Bridges a Scarlet stream into a coroutine channel. start subscribes this observer and hands back
 * the channel, onNext pushes each item into it, and onComplete or onError closes the channel and
 * disposes the subscription.
 */
package com.belvolix.net.scoket.coroutinesadapter

import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

internal class ChannelForwarder<T : Any>(bufferSize: Int) : Stream.Observer<T> {

    private var disposable: Stream.Disposable? = null

    /**
     * When bufferSize items are unread, the oldest is dropped so the stream callback never waits;
     * with a size of 128, the 129th arrival evicts the first.
     */
    private val channel = Channel<T>(bufferSize, BufferOverflow.DROP_OLDEST)

    fun start(stream: Stream<T>): ReceiveChannel<T> {
        disposable = stream.start(this)

        return channel
    }

    override fun onComplete() {
        channel.close()
        disposable?.dispose()
    }

    override fun onError(throwable: Throwable) {
        // Receivers see this throwable once the buffered items are drained.
        channel.close(throwable)
        disposable?.dispose()
    }

    override fun onNext(data: T) {
        // A closed channel or a failed send is ignored
        channel.trySendBlocking(data)
            .onClosed { }
            .onFailure { }
    }
}
