package com.example.common.app

import androidx.appcompat.app.AppCompatActivity

/**
 * [AppActivity] 的父类
 */
abstract class CommonActivity : AppCompatActivity()
