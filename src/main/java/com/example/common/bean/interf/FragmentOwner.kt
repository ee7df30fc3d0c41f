/*
 * Declares a marker annotation retained at runtime, so code can detect it through reflection.
 */
package com.example.common.bean.interf

@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentOwner
