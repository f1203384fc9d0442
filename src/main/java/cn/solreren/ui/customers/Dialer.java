/*
 * After inflation, setAddressWidget looks up the twelve key views and makes each one append its
 * own label to the given field.
 */
package cn.solreren.ui.customers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solreren.dianxiaobaocall.R;

/**
 * The dial pad: each digit key types its text into the number field.
 */
public class Dialer extends LinearLayout {
    private static final int[] KEYS = {R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5,
            R.id.digit_6, R.id.digit_7, R.id.digit_8, R.id.digit_9, R.id.digit_star, R.id.digit_hash};

    public Dialer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddressWidget(AddressText address) {
        // Every id in KEYS must exist in the inflated layout when this runs. Otherwise
        // findViewById returns null and setting the listener throws.
        for (int id : KEYS) {
            TextView key = findViewById(id);
            key.setOnClickListener(v -> address.append(key.getText()));
        }
    }
}
