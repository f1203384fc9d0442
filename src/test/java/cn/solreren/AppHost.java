/*
 * Starts the manifest's launcher activity in Robolectric and follows up to five screens, each one
 * opened by the screen before it. After waiting for a screen to start its successor, it prints the
 * text of every visible TextView. The loop ends when no next activity is started.
 */
package cn.solreren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts the manifest's launcher activity against the running server stand-in
 * (the server_url setting), follows the screens it opens and prints what each shows.
 * Run: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage can return null, in which case nothing runs. The limit of 5
        // stops screens that keep starting one another.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            Intent next = null;
            // Each round idles the main looper once through waitFor(() -> true), then sleeps 50
            // ms, so a screen gets about 100 rounds (roughly five seconds) to start the next one.
            // Its text is printed only after that wait, so content loaded during it is included.
            for (int wait = 0; wait < 100 && next == null; wait++) {
                ServerTest.waitFor(() -> true);
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            intent = next;
        }
    }

    private static void print(View view) {
        // Both INVISIBLE and GONE views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
