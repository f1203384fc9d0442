package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_login.
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final ImageView ivClearNumber;
    public final ImageView ivClearPwd;
    public final Button btnLogin;
    public final Button btnAutoLogin;
    public final EditText etNumber;
    public final EditText etPwd;
    public final CheckBox cbProvicy;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        ivClearNumber = root.findViewById(R.id.iv_clear_number);
        ivClearPwd = root.findViewById(R.id.iv_clear_pwd);
        btnLogin = root.findViewById(R.id.btn_login);
        btnAutoLogin = root.findViewById(R.id.btn_auto_login);
        etNumber = root.findViewById(R.id.et_number);
        etPwd = root.findViewById(R.id.et_pwd);
        cbProvicy = root.findViewById(R.id.cb_provicy);
    }
}
