package com.example.common.config

import com.belvolix.core.AppConfig

object Constants {
    /**
     * The app's own folder: the external files dir, or the internal one when there is none.
     */
    @JvmField
    val APPLICATION_PATH: String = AppConfig.defaultAppDir
}
