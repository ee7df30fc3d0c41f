/*
 * A no-op handler that takes two strings and an exception; calling it does nothing.
 */
package com.example.account.viewmodel

val getBalanceCallback:(Triple<String, String,Exception>)->Unit = {}
