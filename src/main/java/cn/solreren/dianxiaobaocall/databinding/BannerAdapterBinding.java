package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout banner_adapter.
public abstract class BannerAdapterBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout item;

    protected BannerAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        item = root.findViewById(R.id.item);
    }
}
