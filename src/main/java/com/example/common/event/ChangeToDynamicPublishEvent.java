/*
 * Declares an empty class, so only its type carries meaning.
 */
package com.example.common.event;

public class ChangeToDynamicPublishEvent {
}
