package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_balance.
public abstract class ActivityBalanceBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvBalance;
    public final TextView tvExpiry;

    protected ActivityBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        tvBalance = root.findViewById(R.id.tv_balance);
        tvExpiry = root.findViewById(R.id.tv_expiry);
    }
}
