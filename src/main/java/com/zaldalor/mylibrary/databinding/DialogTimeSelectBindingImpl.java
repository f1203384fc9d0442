/*
 * The concrete binding that the mapper creates; it only passes the component and root upward, so
 * all view lookup happens in the parent.
 */
package com.zaldalor.mylibrary.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout dialog_time_select.
public class DialogTimeSelectBindingImpl extends DialogTimeSelectBinding {
    public DialogTimeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
