/*
 * Opens an email app chooser from a settings preference with a fixed recipient filled in, and
 * shows a toast when no app can take it.
 */
package app.zenberen.dstudio.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.preference.Preference;

public final class ContactClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public ContactClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
            String[] TO = new String[]{"info@examplesoft.example"};
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with bare mailto: data limits the chooser to apps that handle email.
            // The recipient goes in EXTRA_EMAIL, not in the URI.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        try {
                fragment.startActivity(Intent.createChooser(emailIntent, "Choose"));
        } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getContext(), "No Email Client Found!", Toast.LENGTH_SHORT).show();
        }
        // Returning false reports the click as not handled by this listener.
        return false;
    }
}
