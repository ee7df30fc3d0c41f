/*
 * Gives a screen's Context to shared helpers through one method.
 */
package com.example.common.interfaces

import android.content.Context

/**
 * 界面的上下文
 */
interface IActivity {

    fun getContext(): Context
}
