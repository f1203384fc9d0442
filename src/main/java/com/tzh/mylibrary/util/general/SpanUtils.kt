/*
 * A fluent builder over one SpannableStringBuilder tied to a TextView. create writes the text and
 * sets a link movement method so clickable spans receive taps.
 */
package com.tzh.mylibrary.util.general

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * Builds a text from appended segments; setClickSpan applies to the segment appended last.
 */
class SpanUtils private constructor(private val textView: TextView) {
    companion object {
        @JvmStatic
        fun with(textView: TextView) = SpanUtils(textView)
    }

    private val builder = SpannableStringBuilder()
    /**
     * Start offset of the latest append. For example, after "Read " and "terms", start is 5 and a
     * span covers 5 to 10.
     */
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun setClickSpan(span: ClickableSpan): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE keeps later appends outside the span.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
        return builder
    }
}
