/*
 * Connects a BottomNavigationView to either a ViewPager2 or a FragmentBuilder so that tapping a
 * menu item switches the matching page. The item-selected listener set in init maps the item id to
 * its position in ids, calls selectTab when enableSelected is true, and then notifies the user
 * callback. selectTab moves the bound pager or builder only when the index differs from its
 * current page, and can also animate and vibrate the item icon. When both are bound, the pager
 * wins.
 */
package com.example.framework.utils.builder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.example.framework.R
import com.example.framework.utils.enterAnimation
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.value.getOrZero
import com.example.framework.utils.function.value.safeGet
import com.example.framework.utils.function.value.toSafeInt
import com.example.framework.utils.function.view.vibrate
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavigationBuilder(
    private val navigationView: BottomNavigationView?,
    private val ids: List<Int>,
    private val animation: Boolean = true,
) {

    /**
     * Receives the tapped index (-1 if its id is not in ids) and currentItem, which selectTab has
     * already set to that index when it ran.
     */
    private var onItemSelectedListener: ((Int, Int) -> Unit)? = null

    private var currentItem: Int = 0

    var enableSelected = true

    private var flipper: ViewPager2? = null

    private var builder: FragmentBuilder? = null

    private fun isPager(): Boolean = flipper != null

    /**
     * Relies on the menu view being the first child of BottomNavigationView; otherwise this is
     * null and item lookups return null.
     */
    private fun getMenuView(): BottomNavigationMenuView? =
        navigationView?.getChildAt(0).takeIf { it is BottomNavigationMenuView } as BottomNavigationMenuView?


    fun bind(flipper: ViewPager2) {
        this.flipper = flipper
    }

    fun bind(builder: FragmentBuilder) {
        this.builder = builder
    }

    init {
        repeat(ids.size) {
            // Long-press handlers return true to consume the press and do nothing else.
            getMenuView()?.getChildAt(it)?.findViewById<View>(ids.safeGet(it).toSafeInt())?.setOnLongClickListener {
                true
            }
        }
        navigationView?.setOnItemSelectedListener {
            val index = ids.indexOf(it.itemId)
            if (enableSelected) selectTab(index)
            onItemSelectedListener?.invoke(index, currentItem)
            return@setOnItemSelectedListener true
        }
        navigationView?.let {
            it.itemIconTintList = null// 图片解决着色问题
        }
        navigationView?.let {
            it.itemTextColor = null // 文字解决着色问题
        }
    }

    /**
     * 选中对应Tab
     * @param index 索引
     */
    fun selected(index: Int) {
        // The posted highlight switches the tab through the item listener. That listener skips
        // selectTab while enableSelected is false, so the tab is then switched here directly.
        selectedItem(index)
        if (enableSelected.not()) {
            selectTab(index)
        }
    }

    /**
     * 选中对应Item
     * @param index 索引
     */
    fun selectedItem(index: Int) {
        navigationView?.post {
            // Posted to the view's queue; a null item id is turned into 0 by getOrZero.
            val item = navigationView.menu.getItem(index)?.itemId
            navigationView.selectedItemId = item.getOrZero().toInt()
        }
    }

    /**
     * 设置点击Tab切换事件
     * @param index 索引
     */
    fun selectTab(index: Int) {
        if (index == -1) {
            return // 未找到对应的索引
        }
        currentItem = index
        // Tapping the page already shown updates currentItem but neither switches the page nor
        // animates.
        if (isRepeat(index).not()) {
            // The pager is moved without smooth scrolling.
            if (isPager()) flipper?.setCurrentItem(index, false) else builder?.selectTab(index)
            if (animation) { // 点击后播放动画
                getItemView(index)?.let { itemView ->
                    itemView.getChildAt(0)?.let {
                        it.startAnimation(enterAnimation(it.context))
                        it.vibrate(50L)
                    }
                }
            }
        }
    }

    /**
     * 获取子Item
     * @param index 索引
     */
    fun getItemView(index: Int): BottomNavigationItemView? =
        getMenuView()?.getChildAt(index).takeIf { it is BottomNavigationItemView } as BottomNavigationItemView?

    /**
     * 获取子Item图标
     * @param index 索引
     */
    fun getItemImage(index: Int = 0): ImageView? =
        getItemView(index)?.findViewById<View>(R.id.navigation_bar_item_icon_view)
            .takeIf { it is ImageView } as ImageView?

    /**
     * 获取当前选中索引
     */
    fun getCurrentIndex(): Int {
        // Reads the checked menu item rather than currentItem. It returns that item's position in
        // ids, -1 if its id is not listed, or 0 when nothing is checked or there is no view.
        navigationView?.menu?.let {
            repeat(it.size()) { index ->
                val item = it.getItem(index)
                if (item.isChecked.getOrFalse()) {
                    ids.forEachIndexed { position, id ->
                        if (id == item.itemId) {
                            return position
                        }
                    }
                    return -1
                }
            }
        }
        return 0
    }


    /**
     * 是否与当前页面一致
     * @param index 索引
     */
    fun isRepeat(index: Int): Boolean {
        // With neither a pager nor a builder bound this is null, so every index counts as new.
        val adapterCurrentItem = if (isPager()) flipper?.currentItem else builder?.getCurrentIndex()
        return index == adapterCurrentItem
    }

    /**
     * 添加子View
     * @param resource 资源
     * @param index 索引
     */
    fun addView(resource: Int, index: Int = 0): View {
        // The menu view is passed only for layout params. attachToRoot is false, and the view is
        // added to the item view instead, even if that item is missing.
        val view = LayoutInflater.from(navigationView?.context)
            .inflate(resource, getMenuView(), false)
        getItemView(index)?.addView(view)
        return view
    }

    /**
     * 设置Selected监听
     * @param onItemSelectedListener 监听事件
     */
    fun setOnItemSelectedListener(onItemSelectedListener: (Int, Int) -> Unit) {
        this.onItemSelectedListener = onItemSelectedListener
    }

}
