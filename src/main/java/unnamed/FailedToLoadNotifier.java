/*
 * Tells a rewarded ad owner's listener that loading failed, as a Runnable to be run later. The
 * listener is read from the owner at run time, so a listener set or cleared in between counts; if
 * none is set, nothing happens.
 */
package unnamed;

import android.os.RemoteException;

public final class FailedToLoadNotifier implements Runnable {
    public final RewardedAdOwner owner;

    public FailedToLoadNotifier(RewardedAdOwner rewardedAdOwner) {
        this.owner = rewardedAdOwner;
    }

    @Override
    public final void run() {
        RewardedAdListener rewardedAdListener = this.owner.listener;
        if (rewardedAdListener != null) {
            try {
                rewardedAdListener.onRewardedVideoAdFailedToLoad(1);
            } catch (RemoteException remoteException) {
                AdsUtil.logWarning("Could not notify onRewardedVideoAdFailedToLoad event.", remoteException);
            }
        }
    }
}
