package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_register.
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final EditText etPhone;
    public final EditText etPwd;
    public final Button btnRegister;

    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        etPhone = root.findViewById(R.id.et_phone);
        etPwd = root.findViewById(R.id.et_pwd);
        btnRegister = root.findViewById(R.id.btn_register);
    }
}
