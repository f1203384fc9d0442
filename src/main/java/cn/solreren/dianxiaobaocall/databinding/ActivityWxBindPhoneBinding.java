package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_wx_bind_phone.
public abstract class ActivityWxBindPhoneBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final ImageView ivHead;
    public final TextView tvNickname;
    public final EditText etPhone;
    public final EditText etPwd;
    public final Button btnBind;

    protected ActivityWxBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        ivHead = root.findViewById(R.id.iv_head);
        tvNickname = root.findViewById(R.id.tv_nickname);
        etPhone = root.findViewById(R.id.et_phone);
        etPwd = root.findViewById(R.id.et_pwd);
        btnBind = root.findViewById(R.id.btn_bind);
    }
}
