/*
 * Carries no data; only its type identifies the event.
 */
package com.example.common.event

class OpenDrawerEvent
