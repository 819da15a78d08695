/*
 * Lets a profile-editing screen pick a new avatar from the photo album, asking for media read
 * access first when needed. pickAvatar either navigates straight to the album or goes through
 * requestPermissions. The request's callback uses evaluatePermissions to choose between navigating
 * and showing showSettingsDialog. Each request, result and dialog dismissal is reported through
 * the lazily built photoPickerConfig. Before any navigation, navigateWithEnterFrom registers the
 * listener that hands the picked photo to vm.updateAvatar.
 */
package avatar.picker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import app.permission2.PermissionCallback
import app.permission2.PermissionManager
import app.permission2.PermissionUtils
import result.PermissionResult
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.profile.impl.edit.OnboardingEditProfileFragment
import com.bytedance.snail.profile.impl.edit.SelfEditProfileFragment
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM
import com.bytedance.snail.ugc.impl.album.MvChooseAlbumFragment
import sticker.util.UrlModelFactory
import media.permission.getMediaPermissionStatus
import nav.profileedit.OnboardingProfileEditDirections
import nav.profileedit.SelfProfileEditDirections
import profile.report.MediaPermissionReporter
import profile.report.MediaType
import com.bytedance.snail.R
import ui.actiongroup.actionGroup
import dialog.DialogBuilder

class EditAvatarHelper(private val vm: EditProfileBaseVM) : BasePermissionHelper() {

    /**
     * Built on first use, so vm.getReportSource() is read at the first report rather than when the
     * helper is constructed.
     */
    private val photoPickerConfig by lazy {
        MediaPermissionReporter(
            vm.getReportSource(),
            MediaType.PHOTO,
        )
    }

    companion object

    /**
     * Chooses the set by SDK level: API 34 and up asks for READ_MEDIA_IMAGES plus
     * READ_MEDIA_VISUAL_USER_SELECTED, API 33 asks for READ_MEDIA_IMAGES alone, and anything older
     * asks for READ_EXTERNAL_STORAGE. A new list is built on every call.
     */
    override fun getRequiredPermissions(): ArrayList<String> {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissions
    }

    fun pickAvatar(
        enterMethod: String,
        activity: FragmentActivity?,
        fragment: Fragment?,
        requestCode: AvatarRequestCode = AvatarRequestCode.REQUEST_CODE_UPLOAD_AVATAR,
    ) {
        // A null activity or fragment ends the call silently, with no request, report or
        // navigation.
        val currentActivity = activity ?: return
        val currentFragment = fragment ?: return

        val requestData = ChooseAvatarData(currentActivity, currentFragment, requestCode.code)

        val permissions = getRequiredPermissions()
        // Only a status of 0 skips the permission flow; any other value goes through
        // requestPermissions, which reports the request before asking.
        if (currentActivity.getMediaPermissionStatus() == 0) {
            // 默认就是有权限的
            navigateWithEnterFrom(currentFragment)
        } else {
            requestPermissions(requestData, permissions, enterMethod)
        }
    }

    /**
     * Returns whether the album may open, plus the status value to report. If all results are
     * granted, the result is (true, 1). Otherwise, on API 34 and up, the user-selected photo
     * permission is checked again against the system rather than read from the results, and a
     * grant there gives (true, 2). Anything else gives (false, 0).
     */
    private fun evaluatePermissions(
        permissions: Array<out PermissionResult>,
        context: Context,
    ): Pair<Boolean, Int> {
        if (allGranted(permissions)) {
            return Pair(true, 1)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            PermissionUtils.INSTANCE.isGranted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        ) {
            // 仅授予了用户选定照片的访问权限
            Pair(true, 2)
        } else {
            Pair(false, 0)
        }
    }

    private fun requestPermissions(
        requestData: ChooseAvatarData,
        permissions: ArrayList<String>,
        enterMethod: String,
    ) {
        photoPickerConfig.reportRequest(enterMethod)

        val activity = requestData.activity
        // runCatching captures any exception from the filtering or the request, so it never
        // reaches the caller, and neither navigation nor the dialog follows in that case.
        runCatching {
            // Only this filtered list is handed to the request, not the full list from
            // getRequiredPermissions.
            val pendingPermissions = filterMissingPermissions(activity, permissions)

            PermissionManager.create(requestData.activity as FragmentActivity)
                .withPermissions(*pendingPermissions.toTypedArray())
                .request(object : PermissionCallback { override fun onRequestEnd() {}
                    override fun onResult(vararg results: PermissionResult) {
                        val permissionStatus = evaluatePermissions(results, activity)
                        // false is only ever paired with 0, so the settings dialog always starts
                        // from status 0.
                        if (permissionStatus.first) {
                            photoPickerConfig.reportResult(enterMethod, permissionStatus.second)
                            navigateWithEnterFrom(requestData.fragment)
                        } else {
                            showSettingsDialog(enterMethod, permissionStatus.second, activity)
                        }
                    }
                })
        }
    }

    private fun showSettingsDialog(
        enterMethod: String,
        mediaPermissionStatus: Int,
        activity: Activity,
    ) {
        // Shadows the parameter with a var so the dismiss listener can overwrite it.
        var mediaPermissionStatus = mediaPermissionStatus
        var userTrigger = false
        DialogBuilder(activity)
            .setMessage(App.context.getString(R.string.PhotoMediaAccessDisabled_Text))
            .actionGroup {
                addPlainItemRes(R.string.PhotoMediaAccessDisabled_Open) {
                    // Below API 33 the settings target is READ_EXTERNAL_STORAGE; on API 33 and
                    // above, including 34, it is READ_MEDIA_IMAGES.
                    val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    } else {
                        Manifest.permission.READ_MEDIA_IMAGES
                    }
                    // Set before settings open so the dismiss listener, which runs afterwards,
                    // sees that this action was chosen.
                    userTrigger = true
                    openPermissionSettings(activity, permission)
                }
                // This handler does nothing; the dialog's only report comes from the dismiss
                // listener.
                addAccentItemRes(R.string.PhotoMediaAccessDisabled_Cancel) {
                }
            }
            .setOnDismissListener {

                // 点击了开启权限时上报 3，否则上报原状态
                if (userTrigger) {
                    mediaPermissionStatus = 3
                }

                photoPickerConfig.reportResult(enterMethod, mediaPermissionStatus)
            }
            .build()
            .show()
    }

    /**
     * The result listener is registered before navigating so the album's pick is caught on return.
     * Each host fragment type uses its own direction and enter-from value. A fragment of any other
     * type, or one with no view, gets the listener but no navigation.
     */
    private fun navigateWithEnterFrom(fragment: Fragment) {
        // The album page hands the picked photo back to this page, which takes it as the avatar.
        fragment.setFragmentResultListener(MvChooseAlbumFragment.PICK_RESULT) { _, result ->
            vm.updateAvatar(UrlModelFactory.createUrlModel(result.getString("uri"), 0, 0))
        }
        when (fragment) {
            is SelfEditProfileFragment -> {
                fragment.view?.let {
                    Navigation.findNavController(it)?.navigate(
                        SelfProfileEditDirections.actionToUgcAlbum(SnailEnterFrom.edit_profile),
                    )
                }
            }

            is OnboardingEditProfileFragment -> {
                fragment.view?.let {
                    Navigation.findNavController(it)?.navigate(
                        OnboardingProfileEditDirections.actionToUgcAlbum(
                            SnailEnterFrom.onboarding_profile_edit,
                        ),
                    )
                }
            }
        }
    }
}
