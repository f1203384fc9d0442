package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout fragment_recharges.
public abstract class FragmentRechargesBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final RecyclerView recycleView;

    protected FragmentRechargesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        recycleView = root.findViewById(R.id.recycle_view);
    }
}
