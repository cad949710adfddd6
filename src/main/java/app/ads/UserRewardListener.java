/*
 * Receives the earned-reward event of a shown rewarded ad and only logs it; the RewardItem is
 * unused and no state changes here.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("ContentValues", "The user earned the reward.");
    }
}
