/*
 * Base view model with a single event loop. sendEvent emits into a shared flow, a collector
 * started during construction passes each event to the subclass's handleEvent, and that handler
 * replaces state through setState or queues one-shot effects through setEffect, which the UI reads
 * from uiState and effect.
 */
package com.example.common.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class CommonViewModel<State : UiState, Event : UiEvent, Effect : UiEffect> : ViewModel() {
    /**
     * This is resolved while the base constructor initializes _uiState, so createInitialState runs
     * before subclass property initializers and must not rely on them.
     */
    private val initialState by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * This flow has no replay or buffer, so each emit suspends until the collector launched in
     * init takes the event.
     */
    private val _event = MutableSharedFlow<Event>()
    val uiEvent: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * This is a rendezvous channel, so each effect goes to just one collector of effect, and send
     * waits in its coroutine until one is collecting.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        subscribeEvents()
    }

    abstract fun createInitialState(): State

    /**
     * [Event]
     */
    private fun subscribeEvents() {
        viewModelScope.launch {
            uiEvent.collect {
                handleEvent(it)
            }
        }
    }

    fun sendEvent(event: Event) {
        // The emit runs in its own coroutine so callers need not suspend.
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    protected abstract fun handleEvent(event: Event)

    /**
     * [State]
     */
    fun setState(reduce: () -> State) {
        val newState = reduce()
        // The new state is published synchronously, so uiState.value holds it once setState returns.
        _uiState.value = newState
    }

    /**
     * [Effect] 副作用是状态外一次性消费的行为，例如：导航、弹窗、Toast 等行为，这些操作可能需要一个 View 来具体实现
     */
    protected fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

}
