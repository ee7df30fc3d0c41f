/*
 * Reason text with a selection flag that defaults to false; equality is by identity.
 */
package com.example.common.bean

class ReportReasonBean(
    var reason: String= "",
    var select: Boolean= false
)
