/*
 * On gift-list failure, resets GiftManager.loadGift to false and ignores the error details.
 */
package com.example.common.viewmodel

import com.example.common.utils.GiftManager

val GiftListErrorHandler: (Triple<String, String, Exception?>) ->  Unit = {
    GiftManager.loadGift = false
}
