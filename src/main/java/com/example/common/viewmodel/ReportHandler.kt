/*
 * Report error callback that takes two strings and an optional exception and changes no state.
 */
package com.example.common.viewmodel

val ReportHandler: (Triple<String, String, Exception?>) ->  Unit = {

}
