/*
 * Shows a toast from a text or a string resource id, short by default.
 */
package com.galsara.live.manager

import android.content.Context
import android.widget.Toast

fun String.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(context, this, duration).show()

fun Int.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(context, this, duration).show()
