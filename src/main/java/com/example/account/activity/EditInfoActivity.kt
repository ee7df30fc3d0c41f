/*
 * Shows and edits the signed-in user's avatar, nickname and gender. The current values are read
 * from AccountHelper and redrawn in initEvent and on every onResume. Tapping the avatar asks for
 * media and camera permission, opens a cropping photo picker, keeps the chosen path in
 * curSelHeadPath and uploads it through AccountViewModel. When uploadResult reports true, that
 * local file is shown. The nickname and gender rows open other screens, and a RESULT_OK result
 * closes this one.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.getHead100
import com.belvolix.picselector.AlbumHelper
import com.example.account.R
import com.example.account.databinding.ActivityEditInfoBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.base.BaseTitleActivity
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.framework.utils.function.view.clicks
import com.example.glide.ImageLoader
import java.io.File

class EditInfoActivity: BaseTitleActivity<ActivityEditInfoBinding>(), View.OnClickListener{

    /**
     * Created on first use and shared by uploadImage and the uploadResult observer.
     */
    private val mViewModel by lazy { create(AccountViewModel()) }

    override fun getBindInflater(): (LayoutInflater) -> ActivityEditInfoBinding {
        return ActivityEditInfoBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        titleBuilder.setTitle(R.string.accountEditTitle)

    }

    override fun initEvent() {
        super.initEvent()
        clicks(mBinding?.flAvatar, mBinding?.flNick, mBinding?.flGender)

        this.setOnActivityResultListener {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

        setupInfo()

        // Shows curSelHeadPath rather than the server avatar, so the path must be stored before
        // the upload starts; a false result keeps the previous image.
        mViewModel?.uploadResult?.observe(this) {
            if (it) {
                ImageLoader.displayFace(mBinding!!.imgAvatar, curSelHeadPath)
            }
        }
    }

    override fun onClick(v: View?) {

        when(v?.id) {
            R.id.fl_avatar-> {
                PermissionHelper.requestPermissions(
                    this,
                    arrayOf(XXPermissionsGroup.MEDIA + XXPermissionsGroup.CAMERA),
                    {
                        if (it) {
                            AlbumHelper.selectPhotoCut(this) {
                                // A null result means nothing was picked, so no upload starts.
                                if (it != null) {
                                    // Kept in a field so the upload observer can display the same
                                    // file later.
                                    curSelHeadPath = AlbumHelper.getSelectorPicPath(it)
                                    uploadImage(curSelHeadPath)
                                }
                            }
                        }
                    }
                )
            }
            R.id.fl_nick-> {
                // The nickname and gender screens both receive requestCode 10002.
                navigation("/account/ResetNickActivity", "requestCode" to 10002)
            }
            R.id.fl_gender-> {
                navigation("/account/ResetGenderActivity", "requestCode" to 10002)
            }
        }
    }

    fun uploadImage(filePath: String) {
        // The dialog appears even for an empty path, where no upload is started.
        showDialog()
        if (filePath.isNotEmpty()) {
            mViewModel?.upload(File(filePath), "1")
        }
    }


    override fun onResume() {
        super.onResume()

        // Reading user info again on each return lets values changed on other screens appear.
        setupInfo()
    }

    fun setupInfo() {
        ImageLoader.displayFace(mBinding!!.imgAvatar, getHead100(AccountHelper.getUserInfo().avatar))
        mBinding?.tvNick?.text = AccountHelper.getUserInfo().nickname
        // A sex of "0" shows the woman label; any other value, including empty, shows the man
        // label.
        mBinding?.tvGender?.text = if (AccountHelper.getUserInfo().sex == "0") ThemeManager.getLocalString(R.string.genderEditWoman) else ThemeManager.getLocalString(R.string.genderEditMan)
    }


    /**
     * Empty until a photo has been picked.
     */
    var curSelHeadPath = ""
}
