package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout adapter_sms_package.
public class AdapterSmsPackageBindingImpl extends AdapterSmsPackageBinding {
    public AdapterSmsPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
