package cn.solreren.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.FragmentUserBinding;
import cn.solreren.services.ApiConfig;
import cn.solreren.ui.fragments.FragmentUser;
import cn.solreren.utils.TimeTools;

import com.zaldalor.mylibrary.tool.WebLibActivity;

@RunWith(RobolectricTestRunner.class)
public class UserTabTest extends ServerTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static FragmentUserBinding user(ActivityMain main) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_page).getParent()).getChildAt(1);
        waitFor(() -> bar.getChildCount() == 6);
        bar.getChildAt(5).performClick();
        return waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentUser && f.isResumed()).map(f -> ((FragmentUser) f).binding).findFirst().orElse(null));
    }

    @Test
    public void theUserTabShowsTheMemberAndItsRowsOpenTheirScreens() {
        loginAs("13900139000", "k");
        ActivityMain main = open(ActivityMain.class, null);
        FragmentUserBinding b = user(main);
        assertEquals("13900139000", b.tvUserId.getText().toString());
        waitFor(() -> "88.00".equals(b.tvPrice.getText().toString()));
        assertEquals(1, main.getSharedPreferences("sp_user", 0).getInt("user_type", -1));
        waitFor(() -> b.ivHead.getDrawable());

        b.layoutCallTicket.performClick();
        ActivityBalance balance = open(ActivityBalance.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> "会员到期：2027-12-31".equals(text(balance, R.id.tv_expiry)));
        assertEquals("余额：88.00", text(balance, R.id.tv_balance));
        b.layoutNotification.performClick();
        ActivityNews news = open(ActivityNews.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> "通知".equals(text(news, R.id.tv_title)));
        assertTrue(text(news, R.id.tv_content).startsWith("系统将于每周日"));
        assertEquals(TimeTools.getDateTimeString(1717200000000L), text(news, R.id.tv_time));
        b.layoutHelp.performClick();
        WebLibActivity help = open(WebLibActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("帮助", text(help, R.id.tv_title));
        assertTrue(shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("adid=244"));
        b.layoutKefu.performClick();
        assertEquals(ActivityNewKeFu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        b.layoutManagement.performClick();
        assertEquals(ActivityManagement.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        b.layoutPrivacy.performClick();
        assertEquals("231", shadowOf(main).getNextStartedActivity().getStringExtra("data.id"));
    }

    @Test
    public void aPlainUserSeesTheWholeReplyAndNoReplyShowsANetworkError() {
        loginAs("13800138000", "k");
        ActivityController<ActivityMain> c = Robolectric.buildActivity(ActivityMain.class).setup();
        FragmentUserBinding b = user(c.get());
        waitFor(() -> "50.00".equals(b.tvPrice.getText().toString()));
        assertEquals(0, c.get().getSharedPreferences("sp_user", 0).getInt("user_type", -1));
        ApiConfig.serverUrl = "http://127.0.0.1:1/";
        c.pause().resume();
        waitFor(() -> "网络错误".equals(b.tvPrice.getText().toString()));
    }

    @Test
    public void newsNeedsAnIdTellsAFailedFetchAndCanHideTheTime() {
        assertTrue(open(ActivityNews.class, null).isFinishing());
        assertEquals("id不能为空", ShadowToast.getTextOfLatestToast());
        open(ActivityNews.class, new Intent().putExtra("data.id", "999"));
        waitFor(() -> "获取数据失败：内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        ActivityNews news = open(ActivityNews.class, new Intent().putExtra("data.id", "231").putExtra("data.bool", false));
        waitFor(() -> "隐私政策".equals(text(news, R.id.tv_title)));
        assertEquals(View.GONE, news.findViewById(R.id.tv_time).getVisibility());
    }
}
