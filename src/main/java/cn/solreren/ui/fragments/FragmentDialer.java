/*
 * Shows server banners and places calls through the server. If ActivityMain already holds the
 * phone permission, a number picked in DialDialog is called at once. Otherwise it waits in mNumber
 * until a PHONE_PERMISSION event arrives on the EventBus, which either calls it or reports the
 * refusal. The call request sends the saved phone number and call key with the target number, and
 * the server's answer is shown in a DialogCommon.
 */
package cn.solreren.ui.fragments;

import com.google.gson.reflect.TypeToken;
import com.tzh.mylibrary.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentDialerBinding;
import cn.solreren.models.BaseDto;
import cn.solreren.models.ReturnData;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.ActivityMain;
import cn.solreren.ui.adapters.BannerAdapter;
import cn.solreren.ui.base.BaseFragment;
import cn.solreren.ui.dialogs.DialDialog;
import cn.solreren.ui.dialogs.DialogCommon;
import cn.solreren.ui.events.DataChangeEvent;
import cn.solreren.ui.models.BannerItem;
import cn.solreren.ui.utils.PreferencesTools;

/**
 * The dialer tab.
 */
public class FragmentDialer extends BaseFragment<FragmentDialerBinding> implements DialDialog.DialDialogListener {
    private final CallApiService mCallApiService = new CallApiService();
    // 等待权限结果的号码
    private String mNumber;

    public FragmentDialer() {
        super(R.layout.fragment_dialer);
    }

    @Override
    protected void onInitView() {
        // Pairs with the unregister in onCloseFragment; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        binding.btnDial.setOnClickListener(v -> new DialDialog(requireContext(), this).show());
    }

    @Override
    protected void onLoadData() {
        mCallApiService.getBanners(new Callback() {
            @Override
            public void apiResponse(String tag, String json) {
                BaseDto<List<BannerItem>> dto = GsonUtil.GsonToBean(json, new TypeToken<BaseDto<List<BannerItem>>>() {}.getType());
                // Only status 1 fills the banner. The adapter is set through post so the view
                // change runs on the main thread.
                if (dto != null && dto.getStatus() == 1) {
                    binding.banner.post(() -> binding.banner.setAdapter(new BannerAdapter(dto.getDatas())));
                }
            }
        });
    }

    @Override
    public void onCloseFragment() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void phone(String number) {
        // getActivity is cast to ActivityMain, so this fragment works only when ActivityMain hosts
        // it.
        if (((ActivityMain) getActivity()).checkPhonePermission()) {
            call(number);
        } else {
            // A later number replaces an earlier pending one, so only the last number is called
            // when permission arrives.
            mNumber = number;
        }
    }

    @Subscribe
    public void onEventMainThread(DataChangeEvent event) {
        // Events that arrive with no pending number are ignored. mNumber is cleared after either
        // outcome, so one grant places one call.
        if (mNumber != null && "PHONE_PERMISSION".equals(event.getType())) {
            if ("1".equals(event.getData())) {
                call(mNumber);
            } else {
                show("没有拨打电话的权限");
            }
            mNumber = null;
        }
    }

    private void call(String number) {
        PreferencesTools pref = PreferencesTools.getInstance();
        mCallApiService.call(pref.getPhoneNumber(), pref.getPreferenceStringValue("pref_call_key"), number, new Callback() {
            @Override
            public void apiResponse(String tag, String json) {
                // For example, a "0" answer shows the success text; any other text, such as an
                // error message, is shown as it is.
                binding.getRoot().post(() -> show("0".equals(json) ? "呼叫成功，请注意接听来电" : json));
            }
        });
    }

    private void show(String message) {
        new DialogCommon(requireContext(), null, getString(R.string.title_warning), message, true, false, false).show();
    }

    private abstract static class Callback implements HttpThirdApiResponseCallback {
        @Override
        public void apiResponse(String tag, ReturnData data) {
        }
    }
}
