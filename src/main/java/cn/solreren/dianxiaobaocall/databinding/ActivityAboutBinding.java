package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_about.
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvName;
    public final TextView tvVersion;

    protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        tvName = root.findViewById(R.id.tv_name);
        tvVersion = root.findViewById(R.id.tv_version);
    }
}
