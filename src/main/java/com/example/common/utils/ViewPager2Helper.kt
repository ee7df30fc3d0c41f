/*
 * Keeps a MagicIndicator in step with a ViewPager2 by forwarding each page-change event of the
 * pager to the indicator with the same arguments.
 */
package com.example.common.utils

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    fun bind(
        magicIndicator: MagicIndicator,
        viewPager: ViewPager2
    ) {

        // Each call registers a new callback, so binding the same pair twice forwards every event
        // twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Scroll progress moves the indicator during a drag; position 1 with offset 0.5 is
                // halfway to page 2.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }
        })
    }
}
