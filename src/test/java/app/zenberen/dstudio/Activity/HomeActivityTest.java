/*
 * Starts the app from its manifest launcher activity. It checks that completing consent started
 * the ad SDK and that each home button starts its own screen.
 */
package app.zenberen.dstudio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.olustur.stickermaker.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // A fresh consent manager for each test keeps an earlier consent outcome from deciding
        // this one.
        ConsentManager.instance = null;
    }

    /** Starts the app as Android does: the manifest's launcher activity. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherOpensHomeWhichLeadsToEachScreenAfterConsent() throws Exception {
        // The cast fails unless the launcher activity is HomeActivity.
        HomeActivity home = (HomeActivity) launch();
        // Consent completed into MultiCallback, which started the ad SDK once.
        assertTrue(home.mobileAdsInitialized.get());

        // Buttons and expected screens are paired by index, so the two arrays must stay in the
        // same order.
        int[] buttons = {R.id.videos, R.id.creations, R.id.settings};
        Class<?>[] screens = {VideoListActivity.class, CreationActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent it returns, so each step sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
