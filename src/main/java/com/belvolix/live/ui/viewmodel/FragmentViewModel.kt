/*
 * Declares an empty FragmentViewModel class with no members.
 */
package com.belvolix.live.ui.viewmodel

class FragmentViewModel
