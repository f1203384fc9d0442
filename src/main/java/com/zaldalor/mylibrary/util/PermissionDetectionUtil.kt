/*
 * Decides whether photo-reading permissions are already held and, if not, asks for them through a
 * window-less Fragment added to the calling activity. detection checks first and calls
 * Callback.granted at once when any permission is held. Otherwise it hands the permissions and
 * both callbacks to a new RequestFragment. The fragment requests them in onStart, removes itself
 * when the answer arrives, and then runs either granted or denied.
 */
package com.zaldalor.mylibrary.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionDetectionUtil {

    /**
     * API 33 and later ask for READ_MEDIA_IMAGES; older versions ask for READ_EXTERNAL_STORAGE.
     */
    fun getPhotoPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * 0 (PERMISSION_GRANTED) when any of the permissions is granted, else -1.
     */
    fun checkAnyPermission(context: Context, permissions: Array<String>): Int =
        if (permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) 0 else -1

    /**
     * Runs callback at once when a permission is granted; otherwise requests them and runs it once
     * they are granted, or runs denied when they are refused.
     */
    @JvmOverloads
    fun detection(activity: FragmentActivity, callback: Callback, permissions: Array<String> = getPhotoPermissions(), denied: Runnable? = null) {
        if (checkAnyPermission(activity, permissions) == 0) {
            callback.granted()
            return
        }
        // The fields are set before the fragment is added, because onStart reads them as soon as
        // the fragment starts.
        val request = RequestFragment()
        request.permissions = permissions
        request.callback = callback
        request.denied = denied
        // commitNow attaches the fragment before this method returns, and the state-loss variant
        // lets this run even after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(request, "permission_request").commitNowAllowingStateLoss()
    }

    fun interface Callback {
        fun granted()
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = arrayOf()
        var callback: Callback? = null
        var denied: Runnable? = null

        override fun onStart() {
            super.onStart()
            requestPermissions(permissions, 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The requestCode is not checked. Whatever the answer, the fragment removes itself. At
            // least one grant runs the callback; an empty grantResults array counts as refused.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                callback?.granted()
            } else {
                denied?.run()
            }
        }
    }
}
