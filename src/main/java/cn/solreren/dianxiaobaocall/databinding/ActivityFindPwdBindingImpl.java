package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout activity_find_pwd.
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding {
    public ActivityFindPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
