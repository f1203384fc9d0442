package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout activity_change_pwd.
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {
    public ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
