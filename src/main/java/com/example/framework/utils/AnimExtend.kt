/*
 * Loads the platform fade-in animation from a context or from a view.
 */
package com.example.framework.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * 进入动画（渐显）
 */
fun enterAnimation(context: Context): Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)

/**
 * Takes the context from the view.
 */
fun View.enterAnimation(): Animation = enterAnimation(context)
