package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_unregister.
public abstract class ActivityUnregisterBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final Button btnUnregister;

    protected ActivityUnregisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        btnUnregister = root.findViewById(R.id.btn_unregister);
    }
}
