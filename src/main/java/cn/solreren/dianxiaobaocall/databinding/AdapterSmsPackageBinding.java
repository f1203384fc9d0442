package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout adapter_sms_package.
public abstract class AdapterSmsPackageBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvValidity;

    protected AdapterSmsPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvValidity = root.findViewById(R.id.tv_validity);
    }
}
