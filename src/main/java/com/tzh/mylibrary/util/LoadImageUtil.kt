/*
 * Loads a URL into an ImageView with Glide, tied to the lifecycle of the view's host.
 */
package com.tzh.mylibrary.util

import android.widget.ImageView
import com.bumptech.glide.Glide

object LoadImageUtil {
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
