package com.example.home.utils

import android.app.Activity

/**
 * The page that hosts a WebHelper. The web page's "App" bridge calls reach it on the UI thread.
 */
interface WebImpl {

    fun getActivity(): Activity

    /**
     * The page asks to go back; an empty value steps back through the web history.
     */
    fun getBack(value: String?)

    fun getToKolPage()

    fun setTitle(title: String)

    /**
     * Runs funcName, a complete JavaScript expression such as "foo()", in the page.
     */
    fun doJsFunc(funcName: String)
}
