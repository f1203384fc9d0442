package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_pay.
public abstract class ActivityPayBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvValidity;
    public final Button btnPay;

    protected ActivityPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvValidity = root.findViewById(R.id.tv_validity);
        btnPay = root.findViewById(R.id.btn_pay);
    }
}
