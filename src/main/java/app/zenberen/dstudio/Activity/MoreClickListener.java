/*
 * Opens a store search for the publisher's apps when a settings preference is clicked, and falls
 * back to a toast if no installed app handles the market: scheme.
 */
package app.zenberen.dstudio.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.preference.Preference;

public final class MoreClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public MoreClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleSoft")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), "Something wants wrong",Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the click reported as not handled.
        return false;
    }
}
