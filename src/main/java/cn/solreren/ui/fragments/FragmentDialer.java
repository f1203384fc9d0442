package cn.solreren.ui.fragments;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentDialerBinding;
import cn.solreren.ui.base.BaseFragment;

/**
 * The dialer tab.
 */
public class FragmentDialer extends BaseFragment<FragmentDialerBinding> {

    public FragmentDialer() {
        super(R.layout.fragment_dialer);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onLoadData() {
    }
}
