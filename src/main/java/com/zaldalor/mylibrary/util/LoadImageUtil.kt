/*
 * Loads a drawable resource into the ImageView through Glide and crops it to rounded corners; the
 * float radius is truncated to whole pixels, so 8.9f becomes 8.
 */
package com.zaldalor.mylibrary.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object LoadImageUtil {
    /**
     * Loads a resource image with corners of the given radius in px.
     */
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, resId: Int, radius: Float) {
        Glide.with(imageView).load(resId).transform(RoundedCorners(radius.toInt())).into(imageView)
    }
}
