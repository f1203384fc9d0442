package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout activity_management.
public abstract class ActivityManagementBinding extends ViewDataBinding {
    public final LinearLayout layoutLogout;
    public final LinearLayout layoutAbout;

    protected ActivityManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutLogout = root.findViewById(R.id.layout_logout);
        layoutAbout = root.findViewById(R.id.layout_about);
    }
}
