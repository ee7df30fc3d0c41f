/*
 * Bottom beauty menu that inflates its layout into itself and links four checkable tabs to two
 * panels. Checking a tab first hides both panels, then shows one: the basic-effect panel set to
 * index 0, 1 or 2, or the filter panel. Strengths and selections saved in the LocalDataStore
 * singleton are pushed back into the panels by the recover methods.
 */
package im.zego.sensetime.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IntDef
import im.zego.sensetime.LocalDataStore
import im.zego.sensetime.databinding.SenceViewBottomMenuBinding
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class BeautyMenuView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned only in initView, and reading it earlier throws, so the init block must inflate
     * before recoverBasicUI reads it.
     */
    private lateinit var mBind: SenceViewBottomMenuBinding
    lateinit var mIvStyle: ImageView

    companion object {
        const val BLACK_STYLE = 2
        const val WRITE_STYLE = 3

        @IntDef(BLACK_STYLE, WRITE_STYLE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Style
    }

    private fun initView(context: Context) {
        mBind = SenceViewBottomMenuBinding.inflate(LayoutInflater.from(context), this, true)

        // Acts only when a tab becomes checked; unchecking a tab leaves the visible panel as it
        // is.
        mBind.icbBeautyFace.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideMenu()
                mBind.basicEffectView.selectBasic(0)
                mBind.basicEffectView.visibility = VISIBLE
            }
        }
        mBind.icbBeautyShape.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideMenu()
                mBind.basicEffectView.selectBasic(1)
                mBind.basicEffectView.visibility = VISIBLE
            }
        }
        mBind.icbBeautifyShape.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideMenu()
                mBind.basicEffectView.selectBasic(2)
                mBind.basicEffectView.visibility = VISIBLE
            }
        }
        mBind.icbFilter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideMenu()
                mBind.filterView.visibility = VISIBLE
            }
        }
    }

    private fun hideMenu() {
        mBind.filterView.visibility = GONE
        mBind.basicEffectView.visibility = GONE
    }

    /**
     * BLACK_STYLE paints the root opaque white and WRITE_STYLE makes it fully transparent; any
     * other value leaves the background unchanged.
     */
    fun setStyle(@Style style: Int) {
        if (style == BLACK_STYLE) {
            mBind.clRoot.setBackgroundColor(Color.parseColor("#ffffff"))
        } else if (style == WRITE_STYLE) {
            mBind.clRoot.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * Restores filter highlights from the stored selected-index and strength maps, passing null as
     * the first argument.
     */
    fun recoverFilterUI() {
        mBind.filterView.setHighLight(
            null,
            LocalDataStore.getInstance().filterContentSelectedIndexMap,
            LocalDataStore.getInstance().filterStrengthMap
        )
    }

    /**
     * Only the strength map is passed here; the other two arguments are null.
     */
    fun recoverBasicUI() {
        val basicStrengthMap = LocalDataStore.getInstance().basicStrengthMap
        mBind.basicEffectView.setHighLight(null, null, basicStrengthMap)
    }

    init {
        initView(context)
        recoverBasicUI()
    }

    /**
     * Lets callers drive the bound panels directly once construction has finished.
     */
    val filterView: FilterView
        get() = mBind.filterView

    val beautyView: BasicEffectView
        get() = mBind.basicEffectView
}
