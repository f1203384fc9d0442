/*
 * Base class for tests that talk to an ApiServer run in the same process. One ApiServer is started
 * per test class. Before each test, ApiConfig.serverUrl is pointed at it and the shared ConfigDto
 * is reset, so payment switches set by one test don't leak into the next. waitFor is how
 * subclasses let asynchronous work on the main looper finish.
 */
package cn.solreren;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import cn.solreren.services.ApiConfig;
import cn.solreren.ui.utils.PreferencesTools;
import stubserver.ApiServer;

import com.zaldalor.mylibrary.util.ad.AdConfigUtil;
import com.zaldalor.mylibrary.util.ad.ConfigDto;

/**
 * Runs the server stand-in in-process and points the app at it.
 */
public abstract class ServerTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        ApiConfig.serverUrl = server.baseUrl();
        // AdConfigUtil is a Kotlin object, so Java reaches it through INSTANCE and the generated
        // setter.
        AdConfigUtil.INSTANCE.setConfigDto(new ConfigDto());
    }

    /**
     * Saves a login as the login screen does.
     */
    protected static void loginAs(String phone, String key) {
        PreferencesTools.getInstance().setPhoneNumber(phone);
        PreferencesTools.getInstance().setUsername(phone);
        PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", key);
    }

    /**
     * Runs the main looper until the supplier gives a value that is neither null nor false.
     */
    public static <T> T waitFor(Supplier<T> supplier) {
        // The ten-second deadline is checked only after a poll, so one last poll always runs. fail
        // throws, which ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            // A supplier such as activity::isFinishing keeps the loop polling while it returns
            // false; any non-null, non-false value, such as a View, is returned.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
