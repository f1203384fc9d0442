package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout activity_change_pwd.
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final EditText etOldPwd;
    public final EditText etNewPwd;
    public final Button btnSubmit;

    protected ActivityChangePwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        etOldPwd = root.findViewById(R.id.et_old_pwd);
        etNewPwd = root.findViewById(R.id.et_new_pwd);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
