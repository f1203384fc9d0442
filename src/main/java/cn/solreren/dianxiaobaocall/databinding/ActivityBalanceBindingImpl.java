package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout activity_balance.
public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {
    public ActivityBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
