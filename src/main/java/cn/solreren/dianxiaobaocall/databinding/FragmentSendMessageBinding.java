package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout fragment_send_message.
public abstract class FragmentSendMessageBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final Button btnSelectContact;
    public final EditText etContent;
    public final LinearLayout layoutTime;
    public final TextView tvTime;
    public final Button btnSend;
    public final RecyclerView recycleView;

    protected FragmentSendMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etPhone = root.findViewById(R.id.et_phone);
        btnSelectContact = root.findViewById(R.id.btn_select_contact);
        etContent = root.findViewById(R.id.et_content);
        layoutTime = root.findViewById(R.id.layout_time);
        tvTime = root.findViewById(R.id.tv_time);
        btnSend = root.findViewById(R.id.btn_send);
        recycleView = root.findViewById(R.id.recycle_view);
    }
}
