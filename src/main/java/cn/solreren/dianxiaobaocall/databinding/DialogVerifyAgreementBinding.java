package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout dialog_verify_agreement.
public abstract class DialogVerifyAgreementBinding extends ViewDataBinding {
    public final AppCompatTextView tvContent;
    public final TextView tvCancel;
    public final TextView tvOk;

    protected DialogVerifyAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvContent = root.findViewById(R.id.tv_content);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvOk = root.findViewById(R.id.tv_ok);
    }
}
