package com.example.common.app

/**
 * Represents the state of a view on the screen.
 */
interface UiState {
    /**
     * Declared var, so every implementation must expose a settable id.
     */
    var stateId: Int

}
