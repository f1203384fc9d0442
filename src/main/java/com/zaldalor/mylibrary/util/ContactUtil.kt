/*
 * Reads the device's phone contacts after a permission check and produces one ContactDto per phone
 * number.
 */
package com.zaldalor.mylibrary.util

import android.Manifest
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import com.zaldalor.mylibrary.dto.ContactDto

object ContactUtil {
    /**
     * After READ_CONTACTS is granted, reads the phone numbers of the device's contacts off the main
     * thread and hands them to the listener on the main thread.
     */
    @JvmStatic
    fun getContactList(activity: FragmentActivity, listener: ContactsListener) {
        PermissionDetectionUtil.detection(activity, {
            Thread {
                val list = ArrayList<ContactDto>()
                // Each phone entry is its own row, so a contact with two numbers yields two
                // ContactDto items with the same name.
                activity.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null, null, null
                )?.use {
                    while (it.moveToNext()) {
                        // Indexes 0 and 1 follow the projection order: name first, then number.
                        list.add(ContactDto(it.getString(0), it.getString(1)))
                    }
                }
                activity.runOnUiThread { listener.contact(list) }
            }.start()
        }, arrayOf(Manifest.permission.READ_CONTACTS))
    }

    interface ContactsListener {
        fun contact(list: List<ContactDto>)
    }
}
