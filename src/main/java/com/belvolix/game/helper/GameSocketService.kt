package com.belvolix.game.helper

import com.tinder.scarlet.Event
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow

/**
 * Scarlet.create turns this into the service GameSocketHelper uses: one binary send that returns
 * Boolean, plus two event Flow streams.
 */
interface GameSocketService {

    @Send
    fun sendMessage(message: ByteArray): Boolean

    @Receive
    fun observeWebSocketEvent(): Flow<Event>


    @Receive
    fun observeWebSocketState(): Flow<WebSocket.Event>
}
