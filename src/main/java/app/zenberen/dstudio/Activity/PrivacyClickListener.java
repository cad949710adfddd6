/*
 * Opens a fixed terms-of-use web page through ACTION_VIEW when a settings preference is clicked.
 */
package app.zenberen.dstudio.Activity;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

public final class PrivacyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public PrivacyClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The intent is started through the fragment, so the fragment must still be attached when
        // the click arrives.
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apptosd.com/en/article/website-and-application-terms-of-use")));
        return false;
    }
}
