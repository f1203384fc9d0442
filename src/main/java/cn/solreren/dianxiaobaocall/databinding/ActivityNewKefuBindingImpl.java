package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Stands in for the data-binding compiler's output for layout activity_new_kefu.
public class ActivityNewKefuBindingImpl extends ViewDataBinding {
    public ActivityNewKefuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
