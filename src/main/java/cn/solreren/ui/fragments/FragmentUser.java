/*
 * Shows the signed-in user's page: the stored username, a balance fetched from the server, and
 * entries that open other screens. On every resume it first requests the news item, parses it on
 * the main thread, and only then starts the balance query. The balance response sets the price
 * text and stores a "user_type" flag. Click handling opens the balance, news, help and
 * customer-service screens, while about and privacy are public so they can be called from outside
 * the click switch.
 */
package cn.solreren.ui.fragments;

import android.content.Intent;
import android.view.View;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentUserBinding;
import cn.solreren.models.ReturnData;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.ActivityBalance;
import cn.solreren.ui.ActivityManagement;
import cn.solreren.ui.ActivityNewKeFu;
import cn.solreren.ui.ActivityNews;
import cn.solreren.ui.base.BaseFragment;
import cn.solreren.ui.models.AdItem;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.utils.GsonTools;
import cn.solreren.utils.StringTools;

import com.google.gson.JsonObject;
import com.zaldalor.mylibrary.tool.WebLibActivity;
import com.zaldalor.mylibrary.util.LoadImageUtil;
import com.zaldalor.mylibrary.util.user.SPUtil;

public class FragmentUser extends BaseFragment<FragmentUserBinding> implements View.OnClickListener {

    /**
     * One service instance serves both the news request and the balance request.
     */
    private CallApiService mCallApiService = new CallApiService();

    /**
     * Holds the item parsed from the last news response whose status was 1. A later failing
     * response leaves the earlier value in place.
     */
    AdItem adItem;

    public FragmentUser() {
        super(R.layout.fragment_user);
    }

    @Override
    protected void onInitView() {
        // Hands this fragment to the generated binding, so the layout can refer to it.
        binding.setFragment(this);

        binding.layoutCallTicket.setOnClickListener(this);
        binding.layoutNotification.setOnClickListener(this);
        binding.layoutHelp.setOnClickListener(this);
        binding.layoutKefu.setOnClickListener(this);
        binding.layoutManagement.setOnClickListener(this);

        // The head image is loaded from the app's launcher icon resource rather than from a
        // user-specific picture.
        LoadImageUtil.loadImageUrl(binding.ivHead, R.mipmap.ic_launcher_phone, 99f);
        binding.titleBar.setBackListener(view -> {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a username changed elsewhere shows up when the user
        // returns to this page.
        binding.tvUserId.setText(PreferencesTools.getInstance().getUsername());
        initData();
    }

    private void initData() {

        mCallApiService.doGet(ApiConfig.getNewsUrl(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                // The response is handled inside a runnable posted to the root view, so the JSON
                // parsing and the views are handled on the main thread.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject jsonData = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonData, "status");
                        // The null check comes first because status is a boxed Integer that may be
                        // missing from the JSON. equals(1) then compares it against the boxed
                        // value 1.
                        if (status != null && status.equals(1)) {
                            JsonObject data = GsonTools.parseJsonNodeAsObject(jsonData, "datas");
                            adItem = GsonTools.fromJson(GsonTools.toJson(data), AdItem.class);
                        }
                        // Runs whatever the status was, so the balance query always follows the
                        // news response and never overlaps it.
                        query();
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData result) {

            }
        });
    }


    @Override
    protected void onLoadData() {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_call_ticket:
                startActivity(new Intent(getMContext(), ActivityBalance.class));
                break;
            case R.id.layout_notification:
                Intent intent = new Intent(binding.getRoot().getContext(), ActivityNews.class);
                // Asks the news screen for one fixed entry by its id.
                intent.putExtra("data.id", "236");
                binding.getRoot().getContext().startActivity(intent);
                break;
            case R.id.layout_help:
                WebLibActivity.start(getMContext(),"https://service.example/webapi/getad.jsp?adid=244","帮助");
                break;
            case R.id.layout_kefu:
              startActivity(new Intent(getContext(), ActivityNewKeFu.class));
                break;
        }
    }

    private void query() {
        // Shows a waiting message until the posted callback replaces it.
        binding.tvPrice.setText("正在查询...");
        mCallApiService.getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                binding.getRoot().post(() -> {
                    // A null or empty response is shown as a network error and leaves "user_type"
                    // untouched.
                    if (StringTools.isNull(result)) {
                        binding.tvPrice.setText("网络错误");
                    } else if (result.indexOf(",") > 0) {
                        // Shows the part of the response that StringTools.getValue cuts out with
                        // the comma as its end marker.
                        String left = StringTools.getValue(result, "", ",");

                        binding.tvPrice.setText(left);
                        SPUtil.getInstance().putInt("user_type", 1);
                    } else {
                        binding.tvPrice.setText(result);
                        SPUtil.getInstance().putInt("user_type", 0);
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData result) {

            }
        });
    }


    public void about() {
        startActivity(new Intent(getMContext(), ActivityManagement.class));
    }

    public void privacy() {
        Intent intent = new Intent(binding.getRoot().getContext(), ActivityNews.class);
        // The privacy entry's id comes from ApiConfig rather than being written here.
        intent.putExtra("data.id", ApiConfig.getPrivacyId());
        binding.getRoot().getContext().startActivity(intent);
    }
}
