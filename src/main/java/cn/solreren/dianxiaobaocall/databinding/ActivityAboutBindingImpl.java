package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout activity_about.
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
