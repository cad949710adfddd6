/*
 * Sends a plain-text message that names the app and links to its store page, through whichever app
 * the user picks for ACTION_SEND.
 */
package app.zenberen.dstudio.Activity;

import android.content.Intent;

import androidx.preference.Preference;

import com.olustur.stickermaker.R;

public final class ShareClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public ShareClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            String appName = fragment.requireContext().getResources().getString(R.string.app_name);
            // The store link ends with getPackageName(), so it follows the installed package id.
            // requireContext() throws if the fragment is detached at click time.
            share.putExtra(Intent.EXTRA_TEXT, "ExampleSoft App: " + appName + " - " + " https://play.google.com/store/apps/details?id="+fragment.requireContext().getPackageName());
            share.setType("text/plain");
            fragment.startActivity(share);
        return false;
    }
}
