/*
 * Both listeners are attached only when setAddressWidget is called; until then the button does
 * nothing.
 */
package cn.solreren.ui.customers;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Deletes the last character of the number field; a long press clears it.
 */
public class EraseButton extends AppCompatImageView {
    public EraseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddressWidget(AddressText address) {
        setOnClickListener(v -> {
            Editable text = address.getText();
            // The guard makes a tap on an empty field do nothing; for example, 1380 becomes 138.
            if (text != null && text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        });
        setOnLongClickListener(v -> {
            address.setText("");
            return true;
        });
    }
}
