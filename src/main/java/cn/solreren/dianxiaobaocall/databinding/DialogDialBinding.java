package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.ui.customers.Dialer;

// Stands in for the data-binding compiler's output for layout dialog_dial.
public abstract class DialogDialBinding extends ViewDataBinding {
    public final Dialer Dialer;

    protected DialogDialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Dialer = root.findViewById(R.id.Dialer);
    }
}
