/*
 * Lists recharge items in a vertical RecyclerView. onInitView creates the adapter, and onLoadData
 * later fills it with the items RechargePay.load delivers on the main thread. The adapter gets the
 * host activity so a row tap can open the pay dialog.
 */
package cn.solreren.ui.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentRechargesBinding;
import cn.solreren.ui.RechargePay;
import cn.solreren.ui.adapters.RechargeAdapter;
import cn.solreren.ui.base.BaseFragment;
import kotlin.Unit;

/**
 * The recharge tab.
 */
public class FragmentRecharges extends BaseFragment<FragmentRechargesBinding> {
    private RechargeAdapter mAdapter;

    public FragmentRecharges() {
        super(R.layout.fragment_recharges);
    }

    @Override
    protected void onInitView() {
        binding.titleBar.setBackListener(view -> {
        });
        // The cast throws if the host activity is not an AppCompatActivity.
        mAdapter = new RechargeAdapter((AppCompatActivity) requireActivity());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void onLoadData() {
        RechargePay.load(requireActivity(), items -> {
            mAdapter.setDatas(items);
            return Unit.INSTANCE;
        });
    }
}
