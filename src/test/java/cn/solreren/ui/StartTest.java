package cn.solreren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solreren.ServerTest;
import cn.solreren.dianxiaobaocall.R;
import cn.solreren.models.MainInfo;
import cn.solreren.ui.adapters.HomeTabAdapter;

import com.zaldalor.mylibrary.util.ad.AdConfigUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    private ActivityMain startApp() {
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
        Intent next = waitFor(() -> shadowOf(launcher).getNextStartedActivity());
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return Robolectric.buildActivity(ActivityMain.class, next).setup().get();
    }

    /**
     * The tab bar; the pages hold recycle_view ids too.
     */
    private static RecyclerView bar(ActivityMain main) {
        return (RecyclerView) ((ViewGroup) main.findViewById(R.id.view_page).getParent()).getChildAt(1);
    }

    private HomeTabAdapter tabs(ActivityMain main, int count) {
        RecyclerView bar = bar(main);
        return waitFor(() -> bar.getAdapter() != null && bar.getAdapter().getItemCount() == count ? (HomeTabAdapter) bar.getAdapter() : null);
    }

    @Test
    public void launcherOpensMainWithTheServersTabsAndTheSmsTabByConfig() {
        loginAs("13800138000", "k");
        ActivityMain main = startApp();
        assertTrue(AdConfigUtil.INSTANCE.getConfigDto().isOpenConfig());
        HomeTabAdapter adapter = tabs(main, 7);
        MainInfo sms = adapter.getListData().get(2);
        assertEquals(9, sms.getIndex());
        assertEquals("短信", sms.getLabel());
        assertEquals("拨号", adapter.getListData().get(0).getLabel());
    }

    @Test
    public void withoutConfigTheSmsTabIsLeftOutAndTheDefaultsStay() throws Exception {
        server.stop();
        try {
            loginAs("13800138000", "k");
            ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
            waitFor(() -> shadowOf(launcher).getNextStartedActivity());
            assertFalse(AdConfigUtil.INSTANCE.getConfigDto().isOpenConfig());
        } finally {
            server = stubserver.ApiServer.start(0);
            pointAppAtServer();
        }
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals("拨号", tabs(main, 6).getListData().get(0).getLabel());
    }

    @Test
    public void aLoggedOutUserIsSentToTheLoginScreen() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTabTapSwitchesThePageAndTheHighlightAndSelectDialerTabGoesBack() {
        loginAs("13800138000", "k");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        HomeTabAdapter adapter = tabs(main, 6);
        RecyclerView bar = bar(main);
        waitFor(() -> bar.getChildCount() == 6);
        bar.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.view_page)).getCurrentItem());
        assertEquals(3, adapter.getSelectTab());
        main.selectDialerTab();
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.view_page)).getCurrentItem());
        assertEquals(0, adapter.getSelectTab());
    }

    @Test
    public void theBalanceReplySetsUserTypeOneForAMemberAndZeroForAPlainUser() {
        Context app = RuntimeEnvironment.getApplication();
        loginAs("13900139000", "k");
        Robolectric.buildActivity(ActivityMain.class).setup();
        waitFor(() -> app.getSharedPreferences("sp_user", 0).getInt("user_type", -1) == 1);
        loginAs("13800138000", "k");
        Robolectric.buildActivity(ActivityMain.class).setup();
        waitFor(() -> app.getSharedPreferences("sp_user", 0).getInt("user_type", -1) == 0);
    }

    @Test
    public void backTwiceWithinTwoSecondsMovesTheTaskBack() {
        loginAs("13800138000", "k");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }
}
