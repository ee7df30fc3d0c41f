/*
 * Declares a Scarlet WebSocket interface where two @Receive methods stream connection events as
 * coroutine Flows and one @Send method sends a nullable string, returning a Boolean.
 */
package com.belvolix.net.repository

import com.tinder.scarlet.Event
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow

interface SocketService {
    @Receive
    fun observeWebSocketEvent(): Flow<Event>

    @Receive
    fun observeWebSocketState(): Flow<WebSocket.Event>

    @Send
    fun sendMessage(message: String?): Boolean
}
