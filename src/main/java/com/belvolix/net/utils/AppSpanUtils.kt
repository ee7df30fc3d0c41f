package com.belvolix.net.utils

import com.blankj.utilcode.util.SpanUtils

/**
 * The app's span builder is utilcode's SpanUtils: append a part, then style it with the set* calls
 * that follow; create() returns the text and, after with(textView), also sets it on the view.
 */
typealias AppSpanUtils = SpanUtils
