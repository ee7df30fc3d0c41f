/*
 * Holds one language choice, its id, locale, title and param, which default to English.
 */
package com.example.account.adapter

import java.util.Locale

data class LanguageInfo(
    var id: Int = 0,
    var local: Locale = Locale.ENGLISH,
    var title: String = "English",
    var param: String = "en"
)
