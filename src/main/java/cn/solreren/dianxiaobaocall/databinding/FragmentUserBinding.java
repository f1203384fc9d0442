package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.ui.fragments.FragmentUser;

import com.tzh.mylibrary.view.TitleBar;

// Stands in for the data-binding compiler's output for layout fragment_user.
public abstract class FragmentUserBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final LinearLayout layoutCallTicket;
    public final LinearLayout layoutNotification;
    public final LinearLayout layoutHelp;
    public final LinearLayout layoutKefu;
    public final LinearLayout layoutManagement;
    public final LinearLayout layoutPrivacy;
    public final ImageView ivHead;
    public final TextView tvUserId;
    public final TextView tvPrice;

    protected FragmentUser mFragment;

    protected FragmentUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        layoutCallTicket = root.findViewById(R.id.layout_call_ticket);
        layoutNotification = root.findViewById(R.id.layout_notification);
        layoutHelp = root.findViewById(R.id.layout_help);
        layoutKefu = root.findViewById(R.id.layout_kefu);
        layoutManagement = root.findViewById(R.id.layout_management);
        layoutPrivacy = root.findViewById(R.id.layout_privacy);
        ivHead = root.findViewById(R.id.iv_head);
        tvUserId = root.findViewById(R.id.tv_user_id);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public FragmentUser getFragment() {
        return mFragment;
    }

    public void setFragment(FragmentUser fragment) {
        mFragment = fragment;
        layoutManagement.setOnClickListener(fragment == null ? null : v -> fragment.about());
        layoutPrivacy.setOnClickListener(fragment == null ? null : v -> fragment.privacy());
    }
}
