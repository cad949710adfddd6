/*
 * Puts SettingsFragment in the window's content view. The fragment inflates the preferences XML
 * and gives each of four keyed preferences its own listener class, each built with the fragment.
 */
package app.zenberen.dstudio.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.olustur.stickermaker.R;

/**
 * Shows the settings list: contact, more apps, privacy and share.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, including after recreation; replace swaps out any restored
        // fragment instead of stacking a second one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }

    /**
     * Each preference runs its own click listener.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // The four keys must exist in R.xml.preferences, because findPreference returns null
            // for an unknown key.
            findPreference("contact").setOnPreferenceClickListener(new ContactClickListener(this));
            findPreference("more").setOnPreferenceClickListener(new MoreClickListener(this));
            findPreference("privacy").setOnPreferenceClickListener(new PrivacyClickListener(this));
            findPreference("share").setOnPreferenceClickListener(new ShareClickListener(this));
        }
    }
}
