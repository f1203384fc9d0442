package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout dialog_order_play.
public abstract class DialogOrderPlayBinding extends ViewDataBinding {
    public final LinearLayout itemAliPlay;
    public final LinearLayout itemWechat;
    public final TextView tvPlay;
    public final LinearLayout layoutXy;
    public final ImageView ivXy;
    public final AppCompatTextView tvXy;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvValidity;
    public final ImageView ivZfbSelect;
    public final ImageView ivWechatSelect;

    protected DialogOrderPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemAliPlay = root.findViewById(R.id.item_ali_play);
        itemWechat = root.findViewById(R.id.item_wechat);
        tvPlay = root.findViewById(R.id.tv_play);
        layoutXy = root.findViewById(R.id.layout_xy);
        ivXy = root.findViewById(R.id.iv_xy);
        tvXy = root.findViewById(R.id.tv_xy);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvValidity = root.findViewById(R.id.tv_validity);
        ivZfbSelect = root.findViewById(R.id.iv_zfb_select);
        ivWechatSelect = root.findViewById(R.id.iv_wechat_select);
    }
}
