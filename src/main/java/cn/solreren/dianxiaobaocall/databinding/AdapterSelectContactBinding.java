package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout adapter_select_contact.
public abstract class AdapterSelectContactBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvMobile;

    protected AdapterSelectContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvMobile = root.findViewById(R.id.tv_mobile);
    }
}
