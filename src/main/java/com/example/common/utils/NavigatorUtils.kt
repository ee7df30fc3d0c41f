/*
 * Builds MagicIndicator tab strips for pager screens, one method per screen style. Each method
 * creates a CommonNavigator, gives it an adapter and attaches it to the MagicIndicator, then binds
 * the indicator to a ViewPager or ViewPager2. The adapter's count is the titles list size, so
 * every title view reads titles[index] within range. A tap on a title sets the pager's current
 * item, and the binding feeds pager scrolls back into the title views and the indicator, so taps
 * and swipes keep both in step. Methods differ only in colours, text size, padding, adjust mode
 * and indicator shape.
 */
package com.example.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.example.common.R
import com.example.common.utils.function.getPt
import com.example.common.widget.LivePagerIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Stateless: every call builds a new navigator and adapter, and nothing is kept between calls.
 */
object NavigatorUtils {
    /**
     * White bold titles on a grey base, with a short fixed-width white line under the selected
     * tab, for a ViewPager; adjust mode is left at the navigator's default.
     */
    fun getGiftNavigator(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager
    ) {
        // The activity only serves as the Context for the navigator.
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Called by the navigator once per index when it lays out the titles; each call builds
            // a fresh view whose click listener captures that index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // ColorTransitionPagerTitleView blends its text colour between normalColor and
                // selectedColor as the pager scrolls, so only the two end colours are set here.
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor = Color.GRAY
                commonPagerTitleView.selectedColor = Color.WHITE
                commonPagerTitleView.text = titles[index]
                // The size is given in points (COMPLEX_UNIT_PT), so it does not follow the user's
                // font scale the way sp units would.
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 15f)
                commonPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                commonPagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            // The navigator asks for one indicator for the whole strip; it moves under the
            // selected title as pages scroll.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(Color.WHITE)
                // MODE_EXACTLY draws the line at lineWidth, centred under the title, instead of
                // stretching it to the title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // All sizes pass through getPt, the same helper used for the title padding in the
                // other methods.
                linePagerIndicator.yOffset = getPt(4).toFloat()
                linePagerIndicator.lineWidth = getPt(16).toFloat()
                linePagerIndicator.lineHeight = getPt(3).toFloat()
                linePagerIndicator.roundRadius = getPt(3).toFloat()
                return linePagerIndicator
            }
        }
        // The adapter is set before the navigator is attached, because attaching is when the
        // navigator builds its title views from the adapter.
        magicIndicator.navigator = navigator
        // Binding comes last, once the indicator has a navigator to forward page scroll and
        // selection events to.
        ViewPagerHelper.bind(magicIndicator, mViewPager)
    }

    /**
     * Same pattern for a ViewPager2, with dark titles and extra horizontal padding; the indicator
     * is transparent, so only the title colour marks the selected tab.
     */
    fun getRankNavigator(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager2
    ) {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor = Color.parseColor("#66000000")
                commonPagerTitleView.selectedColor = Color.parseColor("#000000")
                commonPagerTitleView.text = titles[index]
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 15f)
                commonPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                // The padding widens each title's touch area and the space between tabs.
                commonPagerTitleView.setPadding(getPt(15), 0, getPt(15), 0)
                commonPagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // Returning a transparent line instead of no indicator keeps the navigator's
                // indicator layer present while drawing nothing visible.
                linePagerIndicator.setColors(Color.TRANSPARENT)
                return linePagerIndicator
            }
        }
        magicIndicator.navigator = navigator
        // ViewPager2Helper is used because the library's ViewPagerHelper.bind accepts only a
        // ViewPager.
        ViewPager2Helper.bind(magicIndicator, mViewPager)
    }

    /**
     * ViewPager2 variant with a pill-shaped WrapPagerIndicator behind the selected title; act
     * picks the pill colour and callBack reports tapped indices.
     */
    fun getRank2Navigator(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager2, act: Int, callBack: (pos: Int) -> Unit
    ) {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor = Color.BLACK
                commonPagerTitleView.selectedColor = Color.WHITE
                commonPagerTitleView.text = titles[index]
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 13f)
                // The 20-unit side padding sets each title's width, and the wrap indicator sizes
                // its pill from the title.
                commonPagerTitleView.setPadding(getPt(20), 0, getPt(20), 0)
                // callBack runs only on taps, after currentItem is set; a swipe changes the page
                // without calling it.
                commonPagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                    callBack.invoke(index)
                }
                return commonPagerTitleView
            }

            // WrapPagerIndicator fills a rounded rectangle around the current title.
            // horizontalPadding widens it past the text, and roundRadius rounds its corners.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                // Only act == 1 gets the first fill colour; any other value, including 0 or
                // negatives, gets the second.
                if (act == 1) {
                    indicator.fillColor = Color.parseColor("#8757FF")
                } else {
                    indicator.fillColor = Color.parseColor("#FF8746")
                }
                indicator.horizontalPadding = getPt(18)
                indicator.roundRadius = getPt(10).toFloat()
                return indicator
            }


        }
        // With adjust mode off the titles keep their own widths and the strip can scroll
        // horizontally. It is set before the navigator is attached, since the layout mode is
        // chosen at attach time.
        navigator.isAdjustMode = false
        magicIndicator.navigator = navigator
        ViewPager2Helper.bind(magicIndicator, mViewPager)
    }

    /**
     * Live-screen tabs with a custom title layout holding a tag image, a text label and a game
     * image. The title colour and the tag's opacity follow scroll progress through an
     * OnPagerTitleChangeListener.
     */
    fun getLiveNavigator(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager
    ) {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // CommonPagerTitleView takes any content view and hands scroll and selection
                // events to a listener, unlike the colour-only title views in the other methods.
                val simplePagerTitleView = CommonPagerTitleView(context)
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_live_title_view, null)
                simplePagerTitleView.setContentView(contentView)
                // These ids must exist in layout_live_title_view; findViewById returns null
                // otherwise, and the non-null Kotlin locals would fail on first use.
                val imgTag = contentView.findViewById<ImageView>(R.id.img_tag)
                val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
                val imgGame = contentView.findViewById<ImageView>(R.id.img_game)
                /**
                 * 标题颜色
                 */
                val normalColor = Color.parseColor("#66000000")
                val selectedColor = Color.parseColor("#000000")

                tvTitle.text = titles[index]
                // The tab at index 2 shows only the game image and hides its text and tag; every
                // other index shows text and tag and hides the game image. With fewer than three
                // titles this branch never runs.
                if (index == 2) {
                    imgTag.visibility = View.GONE
                    tvTitle.visibility = View.GONE
                    imgGame.visibility = View.VISIBLE
                } else {
                    imgGame.visibility = View.GONE
                    imgTag.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE
                }
                simplePagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The listener's index parameter shadows the captured one but refers to the
                    // same tab. Selection forces the tag fully visible and swaps the game tab to
                    // its checked image.
                    override fun onSelected(index: Int, totalCount: Int) {
                        imgTag.alpha = 1.0f
                        if (index == 2) {
                            imgGame.setBackgroundResource(R.mipmap.ic_home_game_enter_checked)
                        }
                    }

                    // On deselection the tag is hidden and the game tab goes back to its unchecked
                    // image and is made visible again.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        imgTag.alpha = 0f
                        if (index == 2) {
                            imgGame.visibility = View.VISIBLE
                            imgGame.setBackgroundResource(R.mipmap.ic_home_game_enter)
                        }
                    }

                    // leavePercent grows from 0 to 1 as this tab loses selection. At 0.25 the
                    // colour is a quarter of the way from selectedColor to normalColor and the tag
                    // alpha is 0.75.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        //色彩渐变
                        val color =
                            ArgbEvaluatorHolder.eval(
                                leavePercent,
                                selectedColor,
                                normalColor
                            )
                        tvTitle.setTextColor(color)
                        imgTag.alpha = 1 - leavePercent
                    }

                    // The mirror of onLeave for the tab gaining selection: at enterPercent 0.25
                    // the colour is a quarter of the way from normalColor to selectedColor and the
                    // tag alpha is 0.25.
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        //色彩渐变
                        val color = ArgbEvaluatorHolder.eval(
                            enterPercent,
                            normalColor,
                            selectedColor
                        )
                        tvTitle.setTextColor(color)
                        imgTag.alpha = enterPercent
                    }


                })
                // The click listener sits on the outer title view, so a tap on the text or on
                // either image switches the page.
                simplePagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                }
                return simplePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {


                // LivePagerIndicator is configured with the same setters as LinePagerIndicator and
                // is returned as an IPagerIndicator; its drawing code is not in this file.
                val linePagerIndicator = LivePagerIndicator(context)
                linePagerIndicator.setColors(Color.parseColor("#FFB4EF4E"))
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.yOffset = getPt(10).toFloat()
                linePagerIndicator.lineWidth = getPt(36).toFloat()
                linePagerIndicator.lineHeight = getPt(6).toFloat()
                linePagerIndicator.roundRadius = getPt(6).toFloat()
                return linePagerIndicator
            }
        }
        // Adjust mode is not set here, so the navigator's default layout mode applies.
        magicIndicator.navigator = navigator

        ViewPagerHelper.bind(magicIndicator, mViewPager)

    }


    /**
     * Scrollable text tabs for a ViewPager, with grey-to-black bold titles and a short
     * LivePagerIndicator line.
     */
    fun getOnliveUserNavigator(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager
    ) {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor = Color.parseColor("#FF949494")
                commonPagerTitleView.selectedColor = Color.parseColor("#FF000000")
                commonPagerTitleView.text = titles[index]
                // Typeface.create(DEFAULT, BOLD) derives a bold style from the default family,
                // which gives the same bold text the other methods get from DEFAULT_BOLD.
                commonPagerTitleView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 15f)
                commonPagerTitleView.setPadding(getPt(10), 0, getPt(10), 0)
                commonPagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator1 = LivePagerIndicator(context)
                linePagerIndicator1.setColors(Color.parseColor("#FFB4EF4E"))
                linePagerIndicator1.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator1.yOffset = getPt(10).toFloat()
                // This indicator uses the same colour and offset as the live tabs but a shorter,
                // thinner line.
                linePagerIndicator1.lineWidth = getPt(14).toFloat()
                linePagerIndicator1.lineHeight = getPt(4).toFloat()
                linePagerIndicator1.roundRadius = getPt(6).toFloat()
                return linePagerIndicator1
            }
        }
        // Adjust mode is turned off before attaching, so the padded titles keep their natural
        // widths and the strip can scroll.
        navigator.isAdjustMode = false
        magicIndicator.navigator = navigator
        ViewPagerHelper.bind(magicIndicator, mViewPager)
    }

    /**
     * Same layout, visibility rules and listener logic as getLiveNavigator, with white-based title
     * colours for a dark background; a change to the index-2 game tab must be made in both
     * methods.
     */
    fun getLiveNavigator2(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager
    ) {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_live_title_view, null)
                simplePagerTitleView.setContentView(contentView)
                val imgTag = contentView.findViewById<ImageView>(R.id.img_tag)
                val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
                val imgGame = contentView.findViewById<ImageView>(R.id.img_game)
                /**
                 * 标题颜色
                 */
                val normalColor : Int = Color.parseColor("#99FFFFFF")
                val selectedColor : Int = Color.parseColor("#FFFFFF")

                tvTitle.text = titles[index]
                // As in getLiveNavigator, index 2 becomes the image-only game tab.
                if (index == 2) {
                    imgTag.visibility = View.GONE
                    tvTitle.visibility = View.GONE
                    imgGame.visibility = View.VISIBLE
                } else {
                    imgGame.visibility = View.GONE
                    imgTag.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE
                }

                // The alpha and colour interpolation match getLiveNavigator; only the two end
                // colours differ.
                simplePagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        imgTag.alpha = 1.0f
                        if (index == 2) {
                            imgGame.setBackgroundResource(R.mipmap.ic_home_game_enter_checked)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        imgTag.alpha = 0f
                        if (index == 2) {
                            imgGame.visibility = View.VISIBLE
                            imgGame.setBackgroundResource(R.mipmap.ic_home_game_enter)
                        }
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        //色彩渐变
                        val color =
                            ArgbEvaluatorHolder.eval(
                                leavePercent,
                                selectedColor,
                                normalColor
                            )
                        tvTitle.setTextColor(color)
                        imgTag.alpha = 1 - leavePercent
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        //色彩渐变
                        val color = ArgbEvaluatorHolder.eval(
                            enterPercent,
                            normalColor,
                            selectedColor
                        )
                        tvTitle.setTextColor(color)
                        imgTag.alpha = enterPercent
                    }


                })
                simplePagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                }
                return simplePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {


                val linePagerIndicator = LivePagerIndicator(context)
                linePagerIndicator.setColors(Color.parseColor("#FFB4EF4E"))
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.yOffset = getPt(10).toFloat()
                linePagerIndicator.lineWidth = getPt(36).toFloat()
                linePagerIndicator.lineHeight = getPt(6).toFloat()
                linePagerIndicator.roundRadius = getPt(6).toFloat()
                return linePagerIndicator
            }
        }
        // As in getLiveNavigator, no adjust mode is set and the pager is a ViewPager bound through
        // ViewPagerHelper.
        magicIndicator.navigator = navigator

        ViewPagerHelper.bind(magicIndicator, mViewPager)

    }

    /**
     * Equal-width tabs for a ViewPager2, with a black rounded pill behind the selected title and
     * text that turns from black to white as it becomes selected.
     */
    fun getActiveNavigator(
        activity: FragmentActivity,
        magicIndicator: MagicIndicator,
        titles: List<String>,
        mViewPager: ViewPager2
    ) {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor = Color.parseColor("#000000")
                // White selected text contrasts with the black pill set in getIndicator, while
                // black unselected text stays readable on the background outside the pill.
                commonPagerTitleView.selectedColor = Color.parseColor("#ffffff")

                commonPagerTitleView.text = titles[index]
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
                commonPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                commonPagerTitleView.setOnClickListener {
                    // 当用户点击title时切换到该title对应的index
                    mViewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            // The local is named linePagerIndicator but holds a WrapPagerIndicator, so the pill
            // wraps the current title instead of drawing a line.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = WrapPagerIndicator(context)
                linePagerIndicator.roundRadius = getPt(20).toFloat()
                linePagerIndicator.fillColor = Color.BLACK
                // The pill extends 23 units past each side of the title text, and the 20-unit
                // radius rounds its ends.
                linePagerIndicator.horizontalPadding = getPt(23)
                return linePagerIndicator
            }
        }
        // Adjust mode splits the strip's width evenly among the titles, so it does not scroll.
        // This suits a small, fixed number of tabs.
        navigator.isAdjustMode = true
        magicIndicator.navigator = navigator

        // Bound through ViewPager2Helper, as in the other ViewPager2 methods.
        ViewPager2Helper.bind(magicIndicator, mViewPager)
    }
}
