/*
 * Shows a bottom-anchored dialog listing SelectItem rows and reports the tapped row's type to an
 * OnListener. Items arrive through newInstance as a parcelable list in the fragment arguments.
 * onCreate copies them into dataList, and initView hands them to SelectAdapter. A row click passes
 * the item's type and the dialog to the listener and leaves dismissal to it, while the outside
 * area and the cancel view dismiss directly. DividerItemDecoration reserves and paints a thin line
 * under every row.
 */
package com.example.common.app

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.belvolix.core.utils.getDp
import com.example.common.R
import com.example.common.base.BaseDialogFragment
import com.example.common.databinding.SelectDialogBinding
import com.example.framework.utils.function.view.click

class SelectDialog : BaseDialogFragment<SelectDialogBinding>() {

    companion object {
        /**
         * The list is stored under the "dataList" key that onCreate reads back, so the items are
         * rebuilt from the arguments when the fragment is recreated.
         */
        fun newInstance(list: ArrayList<SelectItem>): SelectDialog {
            val args = Bundle()
            val fragment = SelectDialog()
            args.putParcelableArrayList("dataList", list)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Filled by appending in onCreate; a dialog created without newInstance stays empty unless
     * this is set directly.
     */
    var dataList: MutableList<SelectItem> = ArrayList()
    /**
     * While null, row clicks do nothing, so the caller sets it before showing the dialog.
     */
    var listener: OnListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addAll appends rather than replaces, so any items already in dataList stay ahead of
        // those from the arguments.
        arguments?.getParcelableArrayList<SelectItem>("dataList")?.let { dataList.addAll(it) }
    }

    override fun onStart() {
        setWindow_dimAmount(0.7f)
        super.onStart()
        // Pins the dialog's window to the bottom of the screen; with no dialog or window, the safe
        // calls skip it.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val adapter = SelectAdapter()
        mBinding?.run {
            // Tapping the area outside the list dismisses the dialog, the same as the cancel view
            // below.
            viewOut.click {
                this@SelectDialog.dismiss()
            }
            tvUiCancel.click {
                dismiss()
            }
            rvList.run {
                // The decoration leaves a gap under each row and draws the divider in it.
                addItemDecoration(DividerItemDecoration(context))
                this.adapter = adapter
            }
        }
        adapter.submitList(dataList)
    }

    inner class SelectAdapter : BaseQuickAdapter<SelectItem, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SelectItem?) {
            // A null item binds nothing, so the row keeps whatever text and click handler it had
            // before.
            item?.let { data ->
                holder.setText(R.id.tv_item_name, data.name)
                holder.itemView.setOnClickListener {
                    // Hands over the dialog instead of dismissing it, so the listener decides
                    // whether a selection closes the sheet.
                    listener?.onItemClick(data.type, dialog)
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_select, parent)
        }
    }

    /**
     * onItemClick must be implemented; onCancel has an empty default, so implementers can leave it
     * out.
     */
    interface OnListener {
        fun onItemClick(itemType: Int, dialog: Dialog?)
        fun onCancel(dialog: Dialog?) {}
    }

    // init方法中 设置颜色和高度 draw方法中绘制即可
    class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        // 定义一个画笔
        private val dividerPaint: Paint = Paint().apply {
            this.color = Color.parseColor("#F5F5F5")
        }

        // 定义分割线的高度
        private val dividerHeight: Int = getDp(1)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // The base offsets are set first, then the bottom inset is forced to dividerHeight, so
            // every row, including the last, gets room for the line drawn in onDraw.
            super.getItemOffsets(outRect, view, parent, state)
            // 为底部添加偏移量
            outRect.bottom = dividerHeight
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // The line is inset by the parent's padding plus 16dp on each side; e.g. width 400px,
            // padding 10px per side and getDp(16) = 48 give left 58 and right 342.
            val left = parent.paddingLeft + getDp(16)
            val right = parent.width - parent.paddingRight - getDp(16)

            // 遍历所有的 item 并绘制分割线
            for (i in 0 until parent.childCount) {
                val child: View = parent.getChildAt(i)
                // Only attached children are visited; the cast relies on the RecyclerView layout
                // params those children carry.
                val params = child.layoutParams as RecyclerView.LayoutParams

                // item底部的Y坐标
                val top: Int = child.bottom + params.bottomMargin
                // item底部的Y坐标 + 分割线的高度
                val bottom: Int = top + dividerHeight
                // Fills the strip from the child's bottom margin down by dividerHeight, which is
                // the space reserved in getItemOffsets.
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
            }
        }
    }

    override fun show(manager: FragmentManager) {
        // Uses a fixed tag, so the shown dialog can be looked up in the FragmentManager by that
        // tag.
        super.show(manager, "ShareDialog")
    }



    /**
     * Holds a row's label and the integer type passed back through OnListener. It is Parcelable so
     * that a list of items can travel in the fragment arguments.
     */
    data class SelectItem(
        val name: String,
        val type: Int
    ): Parcelable {

        /**
         * Fields are written name first, then type, and createFromParcel must read them in the
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
         * rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SelectItem> {
            override fun createFromParcel(parcel: Parcel): SelectItem {
                // The !! holds because writeToParcel always writes the non-null name.
                return SelectItem(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SelectItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
