/*
 * Shows a bottom-anchored dialog for writing a post with up to nine picked media items and a
 * counted text body. initEvent binds the adapter, renders selectData as rows with an empty
 * trailing row as the add slot, and wires the row, delete and text callbacks. A filled row opens a
 * preview route, while the add slot asks for media and camera permission and then opens the
 * picker, whose result replaces selectData and redraws the rows. Edits containing '#' go through
 * CommonUtils.setupTopic, with need_handler guarding re-entry. Send passes the text and the
 * adapter's path list to the listener set by setOnItemClickListener.
 */
package com.example.dynamic.widget.popup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.belvolix.picselector.AlbumHelper
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.dynamic.R
import com.example.dynamic.adapter.SelectorAdapter
import com.example.dynamic.bean.SelectorBean
import com.example.dynamic.databinding.ViewPopupDynamicReleaseBinding
import com.example.framework.utils.function.view.clicks
import com.example.framework.utils.function.view.hideKeyboard
import com.example.framework.utils.function.view.text
import com.luck.picture.lib.entity.LocalMedia

/**
 * desc   : 动态发布
 */
class DynamicReleasePopup : BaseDialogFragment<ViewPopupDynamicReleaseBinding>(),
    View.OnClickListener {

    private val adapter by lazy { SelectorAdapter() }

    private var listener: OnItemClickListener? = null

    /**
     * Current picker selection; it is passed back to the picker so earlier picks stay selected,
     * and reset empties it.
     */
    var selectData = arrayListOf<LocalMedia>()

    /**
     * Cleared before setupTopic runs, so if that call edits the text, the nested afterTextChanged
     * only sets it back to true instead of styling again.
     */
    var need_handler = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initEvent() {
        super.initEvent()
        clicks(mBinding?.ivClose, mBinding?.flSend)
        mBinding?.rvList?.adapter = adapter
        // Renders whatever selectData already holds; when it is empty this gives a single add
        // slot.
        setupImageData(selectData)

        adapter.setOnItemClickListener { item, _ ->
            val sourcePath = item?.sourcePath
            // Only the trailing add slot built by setupImageData has a null path, so the else
            // branch is the add action.
            if (!sourcePath.isNullOrEmpty()) {
                navigation("/home/ScaleActivity", "bundleList" to arrayListOf(sourcePath))
            } else {
                PermissionHelper.requestPermissions(
                    mActivity,
                    arrayOf(XXPermissionsGroup.MEDIA + XXPermissionsGroup.CAMERA),
                    { it ->
                        if (it) {
                            AlbumHelper.selectDynamicPhoto(
                                mActivity,
                                selectData
                            ) {
                                // A null picker result leaves the previous selection and rows
                                // untouched.
                                it?.let {
                                    selectData.clear()
                                    selectData.addAll(it)
                                    setupImageData(it)
                                }
                            }
                        }
                    }
                )
            }
        }

        // The removed index is used on selectData directly, which lines up because setupImageData
        // adds rows in the same order as the list.
        adapter.listener = {
            selectData.removeAt(it)
            adapter.setItemHide(it)
        }
        mBinding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                mBinding?.tvSize?.text = "${str.length}/500"
                if (need_handler) {
                    mBinding?.etContent?.let {
                        // Caret position is saved before setupTopic so it can be put back
                        // afterwards.
                        val index = it.selectionStart
                        need_handler = false
                        val topicIndex = str.indexOf('#')
                        // No '#' means nothing to process, so the flag is restored and the next
                        // edit is handled normally.
                        if (topicIndex<0){
                            need_handler = true
                            return
                        }
                        CommonUtils.setupTopic(str, it)
                        // A caret at 0 moves to the end; for example, with 12 characters and the
                        // caret at 5, it goes back to 5, but at 0 it goes to 12.
                        if (index==0){
                            it.setSelection(it.text.length)
                        }else{
                            it.setSelection(index)
                        }
                    }
                }else{
                    need_handler = true
                }
            }
        })
    }

    /**
     * Builds one row per media plus an add slot while under nine; for example, 3 items give 4
     * rows, and 9 items give 9 rows with no add slot.
     */
    fun setupImageData(it: ArrayList<LocalMedia>) {
        val data = arrayListOf<SelectorBean>()
        it.forEach {
            val bean = SelectorBean()
            bean.sourcePath = AlbumHelper.getSelectorPicPath(it)
            data.add(bean)
        }
        if (it.size < 9) {
            data.add(SelectorBean())
        }
        adapter.refresh(data)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {

            R.id.iv_close -> {
                mBinding?.etContent.hideKeyboard()
                dismiss()
            }

            R.id.fl_send -> {
                val content = mBinding?.etContent.text()

                // Paths are read from the adapter rows, not from selectData.
                val urls = adapter.getImagePathList()
                when {
                    // Empty text only shows a toast and never reaches the listener, even when
                    // images are picked.
                    content.isEmpty() -> shortToast(R.string.dynamicEditError)
                    else -> {
                        listener?.onRelease(content, urls)
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onUpload(index: Int, filePath: String)
        fun onRelease(content: String, filePaths: MutableList<String>)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Clears the text, counter and selection; the redraw leaves one add slot.
     */
    fun reset() {
        mBinding?.etContent?.setText("")
        mBinding?.tvSize?.text =
            "${mBinding?.etContent.text().length}/500"
        selectData.clear()
        setupImageData(selectData)
    }
}
