/*
 * Drives the settings screen under Robolectric by clicking its preferences and reading what each
 * click starts. setUp runs the activity through its full lifecycle and takes the settings fragment
 * from the content container. Both tests find preferences by key, so these keys must match the
 * ones the fragment loads. The first test reads the started intents in click order, and the second
 * makes every launch fail so that the fallback toasts can be checked.
 */
package app.zenberen.dstudio.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    SettingsActivity activity;
    SettingsActivity.SettingsFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is looked up in android.R.id.content, so this cast only holds while the
        // activity puts SettingsFragment in that container; otherwise fragment is null and each
        // test fails at findPreference.
        fragment = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    @Test
    public void eachPreferenceStartsItsIntent() {
        ShadowActivity shadow = shadowOf(activity);

        fragment.findPreference("contact").performClick();
        // getNextStartedActivity removes the oldest unread intent from the shadow's queue, so each
        // click's intent must be read before the next click; the contact intent arrives wrapped in
        // a chooser.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"info@examplesoft.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        fragment.findPreference("more").performClick();
        Intent more = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:ExampleSoft", more.getDataString());

        fragment.findPreference("privacy").performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://apptosd.com/en/article/website-and-application-terms-of-use", privacy.getDataString());

        fragment.findPreference("share").performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(activity.getString(com.olustur.stickermaker.R.string.app_name)));
        // The shared text must end with the store page of the running package, so it follows
        // whatever package name the test build has.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void showsToastWhenNoAppTakesTheIntent() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when no activity matches the intent, as on a device with no mail or market app. The
        // screen must catch that and show a toast, and contact and more each have their own
        // message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        fragment.findPreference("contact").performClick();
        assertEquals("No Email Client Found!", ShadowToast.getTextOfLatestToast());

        fragment.findPreference("more").performClick();
        assertEquals("Something wants wrong", ShadowToast.getTextOfLatestToast());
    }
}
