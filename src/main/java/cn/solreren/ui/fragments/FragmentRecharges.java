package cn.solreren.ui.fragments;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentRechargesBinding;
import cn.solreren.ui.base.BaseFragment;

/**
 * The recharge tab.
 */
public class FragmentRecharges extends BaseFragment<FragmentRechargesBinding> {

    public FragmentRecharges() {
        super(R.layout.fragment_recharges);
    }

    @Override
    protected void onInitView() {
        binding.titleBar.setBackListener(view -> {
        });
    }

    @Override
    protected void onLoadData() {
    }
}
