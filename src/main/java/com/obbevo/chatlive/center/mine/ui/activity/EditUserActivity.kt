/*
 * Lets the signed-in user edit their avatar, nickname, gender, birthday and signature, using the
 * user bean held by the session. Each row's click listener opens a dialog or picker, writes the
 * chosen value into the lazily captured bean and the visible text, then sends an update request.
 * That request carries only the user id and the one changed field. The avatar takes a longer path:
 * a camera or gallery result returns through onActivityResult, UCrop crops it to a square,
 * CommonViewModel uploads it, and the returned URL goes into the same update. A successful update
 * shows a toast, posts a USER_INFO_UPDATE event and re-sets the session's user info.
 */
package com.obbevo.chatlive.center.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.app.base.time.DateParts
import app.image.ImageLoader
import app.databus.UserSession
import app.drawable.StorageDirs
import app.drawable.ToastUtils2
import com.app.widget.picker.DatePickerDialog
import com.app.widget.picker.OptionPickerDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.obbevo.chatlive.biz2.model.login.response.UserInfo
import com.obbevo.chatlive.biz2.model.mine.request.MineUpdateUserInfoRequest
import com.obbevo.chatlive.center.mine.library.dialog.UpdateSignDialog
import com.obbevo.chatlive.center.mine.library.dialog.UpdateUserNameDialog
import com.obbevo.chatlive.center.mine.library.enum_.UpdateSexData
import com.obbevo.chatlive.libcenter.R
import com.obbevo.libuikit.SimpleActivity
import com.obbevo.libuikit.widget.ConfirmBottomSheetDialog
import com.obbevo.lorrerix.viewmodel.CommonViewModel
import com.obbevo.lorrerix.viewmodel.UpdateUserInfoViewModel
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MatisseUtil
import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import kotlinx.android.synthetic.main.activity_edit_user.*
import java.io.File
import java.util.Calendar
import java.util.Date

@Route(path = "/obbevo_center/edit/user")
class EditUserActivity: SimpleActivity() {

    companion object {
        /**
         * Request codes for the gallery and camera results; they differ from UCrop.REQUEST_CROP,
         * so onActivityResult can route each result to its own branch.
         */
        const val IMAGE_REQ = 0x3E9
        const val CAMERA_REQ = 0x3EA

        /**
         * Gender picked from items (UpdateSexData entries) at index options1: shown, stored in the
         * session bean and sent to the server. An index outside items, or a null activity or list,
         * changes nothing.
         */
        @JvmStatic
        fun onSexPicked(items: List<*>?, activity: EditUserActivity?, options1: Int, options2: Int, options3: Int, v: View?) {
            val item = items?.getOrNull(options1) as? UpdateSexData ?: return
            activity?.applySex(item)
        }
    }

    private fun applySex(item: UpdateSexData) {
        sex.text = item.content
        userInfo?.gender = item.value
        val user = MineUpdateUserInfoRequest(userInfo?.userId)
        user.gender = userInfo?.gender
        updateUserInfoViewModel.updateUserInfo(user)
    }

    /**
     * Set in open() for the camera choice and read back in the CAMERA_REQ branch; while it is
     * still null, a camera result starts no crop.
     */
    private var photoPath: String? = null

    /**
     * Resolved once, on first access; every edit handler mutates this same bean. When the session
     * holds no user info it is null, so each ?. assignment does nothing and the requests carry a
     * null id.
     */
    private val userInfo: UserInfo.UserInfoBean? by lazy {
        UserSession.getInstance().userInfoLive.value?.user_info
    }

    private val updateUserInfoViewModel by lazy {
        getViewModel(UpdateUserInfoViewModel::class.java)
    }

    private val commonViewModel by lazy {
        getViewModel(CommonViewModel::class.java)
    }

    /**
     * The crop output goes to a new .jpg in the cache "images" directory, named by the current
     * millisecond time, so each crop gets a fresh file. An aspect ratio of 6f by 6f is 1:1, which
     * gives a square avatar. The result returns as UCrop.REQUEST_CROP.
     */
    private fun cropImage(sourceUri: String?) {
        //创建目标Uri
        val destUri: Uri = Uri.fromFile(
                File(
                    StorageDirs.getCacheDirFile("images"),
                    System.currentTimeMillis()
                        .toString() + ".jpg"
                )
            )
        UCrop.of(Uri.fromFile(File(sourceUri)), destUri) //设置宽高比
            .withAspectRatio(6f, 6f)
            .start(this@EditUserActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_user
    }

    override fun initData() {
        initView()
    }

    override fun initListener() {
        container_avatar.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnClickListener
            }
            // Item 0, the first label, calls open(10001), which is the camera path; item 1 calls
            // open(10000), the gallery path; cancelling does nothing.
            ConfirmBottomSheetDialog.show(this@EditUserActivity, StringUtils.getString(R.string.login_camera), StringUtils.getString(R.string.login_photo), cancelText = StringUtils.getString(R.string.login_cancel), listener = object : ConfirmBottomSheetDialog.OnItemClickListener {
                override fun onItemClick(type: Int) {
                    when (type) {
                        0 -> open(10001)
                        1 -> open(10000)
                    }
                }

                override fun cancel() {}
            })
        }
        container_username.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnClickListener
            }
            UpdateUserNameDialog.companion.showDialog(this, username.text.toString()) { s ->
                username.text = s
                userInfo?.nickname = s
                // The request holds only the user id plus the new nickname; every field handler
                // below follows this same single-field pattern.
                val user = MineUpdateUserInfoRequest(userInfo?.userId)
                user.nickname = userInfo?.nickname
                updateUserInfoViewModel.updateUserInfo(user)
            }
        }
        container_sex.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnClickListener
            }
            val man= (StringUtils.getString(R.string.mine_man))
            val woman= (StringUtils.getString(R.string.mine_woman))
            val other= (StringUtils.getString(R.string.mine_other))
            // The picker order is man, woman, other, carrying gender values 1, 2 and 0.
            val  sexData = arrayOf(UpdateSexData(1, man), UpdateSexData(2, woman), UpdateSexData(0, other))
            val data = ArrayUtils.asList(*sexData)
            var position: Int
            val sex: Int? = userInfo?.gender
            // Maps the stored gender to a picker index. For example, gender 2 gives index 1
            // (woman) and gender 0 gives index 2; null or any other value preselects index 0.
            position = if (sex == null) {
                0
            } else {
                when (sex) {
                    1 -> {
                        0
                    }
                    2 -> {
                        1
                    }
                    0 -> {
                        2
                    }
                    else -> {
                        0
                    }
                }
            }
            // The first index passed to the callback may be null or out of range; only an index
            // inside data changes the text, the bean and the server value.
            OptionPickerDialog(this@EditUserActivity, data, position) { options1, _, _, _ ->
                if (options1 != null && options1 >= 0 && options1 < data.size) {
                    this@EditUserActivity.sex.text = data[options1].content
                    userInfo?.gender = data[options1].value
                    val user = MineUpdateUserInfoRequest(userInfo?.userId)
                    user.gender = userInfo?.gender
                    updateUserInfoViewModel.updateUserInfo(user)
                }
            }.show()
        }
        container_birthday.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnClickListener
            }

            var birthDate: Date? = null
            // A parse failure is swallowed, which leaves birthDate null, so the picker opens
            // without a preset date.
            try {
                birthDate = TimeUtils.string2Date(userInfo?.birthday, "yyyy-MM-dd")
            }catch (e :Exception){

            }

            var birthdayCalendar : Calendar? = null

            if(birthDate != null){
                birthdayCalendar = Calendar.getInstance()
                // set(year, month, day) leaves the time-of-day fields at the current time; only
                // the date part is used.
                birthdayCalendar.set(
                    DateParts.getYear(birthDate),
                    DateParts.getMonth(birthDate),
                    DateParts.getDayOfMonth(birthDate)
                )
            }


            DatePickerDialog(
                this@EditUserActivity,
                birthdayCalendar
            ) { date, _ ->
                val birthdayStr = TimeUtils.date2String(date, "yyyy-MM-dd")
                // The birthday is stored and sent in the same yyyy-MM-dd form it is parsed from,
                // so the next click can preselect it.
                birthday.text = birthdayStr
                userInfo?.birthday = birthdayStr
                val user = MineUpdateUserInfoRequest(userInfo?.userId)
                user.birthday = userInfo?.birthday
                updateUserInfoViewModel.updateUserInfo(user)
            }
                .show()
        }
        container_sign.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnClickListener
            }
            UpdateSignDialog.companion.showDialog(this@EditUserActivity, sign.text.toString()) { s ->
                sign.text = s
                userInfo?.signature = s
                val user = MineUpdateUserInfoRequest(userInfo?.userId)
                user.signature = userInfo?.signature
                updateUserInfoViewModel.updateUserInfo(user)
            }
        }
        // Fires after any field update succeeds. Other observers are notified through
        // USER_INFO_UPDATE with an empty payload, then the session's current value is set again so
        // its observers see the edits made to the bean.
        updateUserInfoViewModel.updateResult.observe(this, Observer {
            ToastUtils2.showToast(R.string.mine_upadte_success)
            KeyboardUtils.hideSoftInput(this)
            LiveEventBusUtil.getObservable(
                LiveEventKeys.USER_INFO_UPDATE
            ).post("")
            UserSession.getInstance().setUserInfo(UserSession.getInstance().userInfoLive.value)

        })

        updateUserInfoViewModel.errorMessage.observe(this, { s ->
            showToastIfNotEmpty(s)
        })

        // Carries the upload result started from the crop branch; detachStatusBar pairs with the
        // attachStatusBar call made before the upload. Only the first URL is used, because a
        // single cropped file was uploaded.
        commonViewModel.urlsLiveData.observe(this, Observer { urls ->
            detachStatusBar()
            if (urls.size > 0) {
                ImageLoader.load(
                    this@EditUserActivity,
                    urls[0],
                    avatar,
                    R.drawable.shape_image_placeholder
                )
                userInfo?.avatar = urls[0]
                val  user = MineUpdateUserInfoRequest(userInfo?.userId)
                user.avatar = userInfo?.avatar
                updateUserInfoViewModel.updateUserInfo(user)
            }
        })

        // Uses the same pairing when the upload fails; only the first error is shown.
        commonViewModel.errorsLiveData.observe(this, Observer { errors ->
            detachStatusBar()
            if (errors.size > 0) {
                ToastUtils2.showToast(errors[0])
            }
        })
    }

    override fun statusBarSetting() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Gallery result: cropping starts from the first returned path.
            IMAGE_REQ -> {
                if (resultCode == Activity.RESULT_OK) {
                    val list = Matisse.obtainPathResult(data)
                    if (!CollectionUtils.isEmpty(list)) {
                        cropImage(list[0])
                    }
                }
            }
            // Camera result: the photo is read from photoPath, captured in open(), because no path
            // is taken from data here.
            CAMERA_REQ -> {
                if (resultCode == Activity.RESULT_OK ) {
                    val path = photoPath
                    if (path != null) {
                        cropImage(path)
                    }
                }
            }
            // Crop result: a non-empty output path is uploaded as a one-element list, and the URL
            // comes back through urlsLiveData. UCrop.RESULT_ERROR shows a toast, and a plain
            // cancel does nothing.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val  resultUri = UCrop.getOutput(data)
                    if (resultUri != null && !StringUtils.isEmpty(
                            resultUri.path
                        )
                    ) {
                        attachStatusBar()
                        commonViewModel.uploadFromActivity(
                            this@EditUserActivity, ArrayUtils.asList(
                                resultUri.path
                            )
                        )
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    ToastUtils2.showToast(R.string.pl_libcenter_crop_error)
                }

            }
        }
    }

    /**
     * Runs only when the permission callback reports success. photoType 10001 passes CAMERA_REQ
     * and stores the returned path in photoPath. Type 10000 passes 0x3E9, which equals IMAGE_REQ,
     * so that result lands in the gallery branch.
     */
    private fun open(photoType: Int) {
        MatisseUtil.v(this, 0, object : MatisseUtil.onPermissionListener {
            override fun onSuccess() {
                when (photoType) {
                    10001 -> {
                        photoPath = MatisseUtil.t(
                            context as Activity, CAMERA_REQ
                        )
                    }
                    10000 -> {
                        MatisseUtil.k(context as Activity, 1, 0x3E9)
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * Fills the rows from the session bean. A null nickname, id or birthday shows as empty text,
     * and a gender other than 1, 2 or 0 shows the "other" label.
     */
    private fun initView() {
        titleBar.setTitle(StringUtils.getString(R.string.mine_edit_tv))
        ImageLoader.loadWithSize(
            context,
            userInfo?.avatar,
            avatar,
            0,
            0,
            R.mipmap.icon_default_portrait
        )
        username.text = if (userInfo?.nickname == null) "" else userInfo?.nickname
        bob_id.text = if (userInfo?.show_id == null) "" else userInfo?.show_id
        val sex = userInfo?.gender
        this@EditUserActivity.sex.text= StringUtils.getString(when (sex) {
                1 -> {
                    R.string.mine_man
                }
                2 -> {
                    R.string.mine_woman
                }
                0 -> {
                    R.string.mine_other
                }
                else -> {
                    R.string.mine_other
                }
            })
        birthday.text = if (userInfo?.birthday == null) "" else userInfo?.birthday
        sign.text = userInfo?.signature
    }

    private fun showToastIfNotEmpty(s: String?) {
        if(!StringUtils.isEmpty(s)){
            ToastUtils2.showToast(s)
        }
    }
}
