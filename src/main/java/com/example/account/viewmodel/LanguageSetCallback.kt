/*
 * Takes a Triple of two strings and a nullable Exception and does nothing.
 */
package com.example.account.viewmodel

import kotlin.Triple

internal val LanguageSetCallback = { _: Triple<String, String, Exception?> -> }
