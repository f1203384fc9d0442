package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Stands in for the data-binding compiler's output for layout activity_kefu2.
public class ActivityKefu2BindingImpl extends ViewDataBinding {
    public ActivityKefu2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
