/*
 * Extension functions that fill an AppCompatTextView with agreement-consent text built through
 * SpanUtils. In that text, each bracketed agreement title carries a ClickableSpan that opens a web
 * page in WebLibActivity. Each function appends plain lead-in text, then a title with its click
 * span, and finishes with create(). setSpanPrivacyVerify chains two such titles joined by a
 * connector. VerifyAgreementDialog uses the two verify variants for its content line.
 */
package cn.solreren.utils.verify

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.solreren.dianxiaobaocall.R
import com.tzh.mylibrary.util.general.SpanUtils
import com.zaldalor.mylibrary.tool.WebLibActivity

/**
 * The click span is chained right after the bracketed title's append, so it is tied to that title
 * rather than the lead-in text.
 */
fun AppCompatTextView.setSpanVip() {
    SpanUtils.with(this)
        .append("已阅读并同意 ")
        .append("《会员协议》")
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // widget.context is the clicked view's context, so the page opens from whatever
                // screen hosts this text.
                WebLibActivity.start(widget.context, "https://agreement.example/webapi/getad.jsp?adid=234")
            }

            override fun updateDrawState(ds: TextPaint) {
                // ClickableSpan has no context of its own, so context here is the receiver text
                // view's. Not calling super drops the default link colour and underline, leaving
                // only this colour and no underline.
                ds.color = ContextCompat.getColor(context, R.color.color_FF6060)
                ds.isUnderlineText = false
            }
        })
        .create()
}

fun AppCompatTextView.setSpanVipVerify() {
    SpanUtils.with(this)
        .append("如需支付，请先同意")
        .append("《会员协议》")
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebLibActivity.start(widget.context, "https://agreement.example/webapi/getad.jsp?adid=234")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_FF6060)
                ds.isUnderlineText = false
            }
        })
        .create()
}

/**
 * Two separate span objects are needed because each click span belongs to one appended title.
 */
fun AppCompatTextView.setSpanPrivacyVerify() {
    SpanUtils.with(this)
        .append("如需继续，请先同意")
        .append("《用户协议》")
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebLibActivity.start(widget.context, "https://agreement.example/webapi/getad.jsp?adid=234")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_FF6060)
                ds.isUnderlineText = false
            }
        })
        .append("以及")
        .append("《隐私协议》")
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebLibActivity.start(widget.context, "https://agreement.example/webapi/getad.jsp?adid=234")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_FF6060)
                ds.isUnderlineText = false
            }
        })
        .create()
}
