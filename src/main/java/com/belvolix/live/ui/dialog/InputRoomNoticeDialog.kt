/*
 * Edits a room's notice in a centred dialog. The save button sends the typed text and the room id
 * to LiveViewModel.saveMicPartyNotice. The dialog closes itself only when the view model's
 * saveRoomNoticeResult reports true. A counter shows the current text length against 250.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import com.belvolix.live.databinding.DialogInputRoomNoticeBinding
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.example.common.base.BaseDialogFragment
import com.example.framework.utils.function.view.click

class InputRoomNoticeDialog : BaseDialogFragment<DialogInputRoomNoticeBinding>() {
    internal val mViewModel:LiveViewModel by lazy { create(LiveViewModel())}

    var roomId = ""

    companion object {

        fun newInstance(roomId:String): InputRoomNoticeDialog {

            val args = Bundle()
            var fragment = InputRoomNoticeDialog()
            args.putString("roomId",roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing roomId key falls back to "0".
            roomId  = it.getString("roomId","0")
        }
        // Observed from onCreate with the fragment as owner; a false or null result leaves the
        // dialog open for another try.
        mViewModel?.saveRoomNoticeResult?.observe(this){
            if (it == true) {
                dismiss()
            }
        }

    }

    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()

        dialog?.window?.setGravity(Gravity.CENTER);
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.apply {
            viewOut.click {
                dismiss()
            }
            tvSave.click {
                // The text is sent as typed, with no trimming, and an empty notice is sent too.
                val nn = etInput.text.toString()
                mViewModel?.saveMicPartyNotice(roomId, nn)
            }
            imgClose.click {
                dismiss()
            }
            etInput.doAfterTextChanged {
                // Example: 12 typed characters show "12/250".
                it?.let { tvNum.setText("${it.toString().length}/250") }

            }

        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "ShareDialog")
    }


}
