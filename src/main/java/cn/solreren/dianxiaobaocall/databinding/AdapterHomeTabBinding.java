package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout adapter_home_tab.
public abstract class AdapterHomeTabBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivImage;

    protected AdapterHomeTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        ivImage = root.findViewById(R.id.iv_image);
    }
}
