package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout activity_main.
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 viewPage;
    public final RecyclerView recycleView;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        viewPage = root.findViewById(R.id.view_page);
        recycleView = root.findViewById(R.id.recycle_view);
    }
}
