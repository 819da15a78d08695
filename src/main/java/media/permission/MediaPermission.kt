package media.permission

import android.Manifest
import android.app.Activity
import android.os.Build

/**
 * This app's read access to the user's photos as the system reports it for the permission that the
 * device's Android version asks for: 0 (PackageManager.PERMISSION_GRANTED) when granted, else -1.
 */
fun Activity.getMediaPermissionStatus(): Int = checkSelfPermission(
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE,
)
