package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout activity_wx_bind_phone.
public class ActivityWxBindPhoneBindingImpl extends ActivityWxBindPhoneBinding {
    public ActivityWxBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
