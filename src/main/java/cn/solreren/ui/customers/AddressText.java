/*
 * A plain AppCompatEditText subclass; its type makes Dialer and EraseButton accept only this
 * field.
 */
package cn.solreren.ui.customers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The number field of the dial pad.
 */
public class AddressText extends AppCompatEditText {
    public AddressText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
