package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout adapter_select_contact.
public class AdapterSelectContactBindingImpl extends AdapterSelectContactBinding {
    public AdapterSelectContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
