package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout dialog_verify_agreement.
public class DialogVerifyAgreementBindingImpl extends DialogVerifyAgreementBinding {
    public DialogVerifyAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
