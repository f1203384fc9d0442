package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout adapter_home_tab.
public class AdapterHomeTabBindingImpl extends AdapterHomeTabBinding {
    public AdapterHomeTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
