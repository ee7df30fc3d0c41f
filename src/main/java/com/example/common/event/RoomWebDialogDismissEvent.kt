package com.example.common.event

/**
 * Posted when RoomWebDialog closes; carries no data.
 */
class RoomWebDialogDismissEvent
