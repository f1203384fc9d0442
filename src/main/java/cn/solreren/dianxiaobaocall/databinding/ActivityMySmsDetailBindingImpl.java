package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Stands in for the data-binding compiler's output for layout activity_my_sms_detail.
public class ActivityMySmsDetailBindingImpl extends ViewDataBinding {
    public ActivityMySmsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
