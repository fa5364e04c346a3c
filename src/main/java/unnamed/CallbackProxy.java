/*
 * Sends each ad event on to as many as six listener slots, each held in an AtomicReference and any
 * of which may be empty. Simple events go through dispatchToListener, which reads a slot once and
 * calls a single method on it. Error and reward events are written by hand into a Parcel and sent
 * as a numbered transaction on the listener's binder proxy. Every RemoteException is logged and
 * swallowed, so a failing listener does not stop delivery to the ones after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards ad events to the listeners it holds.
 */
public final class CallbackProxy extends AdClickListener
        implements AdLifecycleListener, AdStateListener, AdFailureListener, AdEventObserver {
    /**
     * A null slot means the events routed to it are skipped.
     */
    public final AtomicReference<AdClickListener> listenerRef = new AtomicReference<>();

    public final AtomicReference<LoadCallback> adLoadedRef = new AtomicReference<>();

    public final AtomicReference<RewardedCallback> adClosedRef = new AtomicReference<>();

    public final AtomicReference<RewardedVideoListener> adOpenedRef = new AtomicReference<>();

    public final AtomicReference<RewardVerificationCallback> adClickedRef = new AtomicReference<>();

    public final AtomicReference<RewardListener> appEventRef = new AtomicReference<>();

    @Override
    public final void onAdLoaded() {
        // Loaded goes to the rewarded callback first, then to the rewarded video listener.
        dispatchToListener(adClosedRef, OnAdLoadedCall.INSTANCE);

        dispatchToListener(adOpenedRef, RewardedVideoListener::onAdLoaded);
    }

    @Override
    public final void onAdFailedToLoad() {
        dispatchToListener(adClosedRef, OnAdFailedToLoadCall.INSTANCE);

        dispatchToListener(adOpenedRef, RewardedVideoListener::onAdFailedToLoad);
    }

    @Override
    public final void onAdOpened() {
        dispatchToListener(adOpenedRef, RewardedVideoListener::onAdOpened);
    }

    @Override
    public final void onAdImpression() {
        // Impression goes to the load callback slot, not to the rewarded callback.
        dispatchToListener(adLoadedRef, OnAdImpressionCall.INSTANCE);

        dispatchToListener(adOpenedRef, RewardedVideoListener::onAdImpression);
    }

    @Override
    public final void onAdClicked() {
        // Clicks are forwarded only to the click listener slot.
        dispatchToListener(listenerRef, AdClickListener::onAdClicked);
    }

    @Override
    public final void onAdLeftApplication() {
        // Left-application and closed events reach only the rewarded video listener.
        dispatchToListener(adOpenedRef, RewardedVideoListener::onAdLeftApplication);
    }

    @Override
    public final void onAdClosed() {
        dispatchToListener(adOpenedRef, RewardedVideoListener::onAdClosed);
    }

    @Override
    public final void onRewardedAdFailedToShow(int errorCode) {
        // The slot is read once into a local, so a concurrent clear cannot make it null between
        // the check and the call.
        RewardedCallback rewardedCallback = adClosedRef.get();
        if (rewardedCallback != null) {
            try {
                // The callback is expected to be a RewardedCallbackProxy; the error code is the
                // only argument and goes out as transaction 4.
                BinderProxyBase proxy = (RewardedCallbackProxy) rewardedCallback;
                Parcel parcel = proxy.obtainRequest();
                parcel.writeInt(errorCode);
                proxy.transactRequest(4, parcel);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdFailed(int errorCode) {
        LoadCallback loadCallback = adLoadedRef.get();
        if (loadCallback != null) {
            try {
                BinderProxyBase proxy = (LoadCallbackProxy) loadCallback;
                Parcel parcel = proxy.obtainRequest();
                parcel.writeInt(errorCode);
                // Transaction 2 on the load callback carries just the error code; the rewarded
                // video listener is then told through its own method.
                proxy.transactRequest(2, parcel);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
        RewardedVideoListener videoListener = adOpenedRef.get();
        if (videoListener != null) {
            try {
                videoListener.onAdFailed(errorCode);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onRewarded(RewardInfo reward, String name, String data) {
        RewardedCallback rewardedCallback = adClosedRef.get();
        if (rewardedCallback != null) {
            try {
                // Each listener gets its own RewardParcel built from the reward's type and amount.
                RewardParcel rewardParcel = new RewardParcel(reward.getType(), reward.getAmount());
                BinderProxyBase proxy = (RewardedCallbackProxy) rewardedCallback;
                Parcel parcel = proxy.obtainRequest();
                ParcelHelper.writeParcelable(parcel, rewardParcel);
                proxy.transactRequest(3, parcel);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
        RewardVerificationCallback verificationCallback = adClickedRef.get();
        if (verificationCallback != null) {
            try {
                RewardParcel rewardParcel = new RewardParcel(reward.getType(), reward.getAmount());
                BinderProxyBase proxy = (RewardVerificationCallbackProxy) verificationCallback;
                Parcel parcel = proxy.obtainRequest();
                ParcelHelper.writeParcelable(parcel, rewardParcel);
                // The verification callback also receives name and then data after the reward, as
                // transaction 2.
                parcel.writeString(name);
                parcel.writeString(data);
                proxy.transactRequest(2, parcel);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
        RewardedVideoListener videoListener = adOpenedRef.get();
        if (videoListener != null) {
            try {
                videoListener.onRewarded(reward);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
        RewardListener rewardListener = appEventRef.get();
        if (rewardListener != null) {
            try {
                BinderProxyBase proxy = (RewardListenerProxy) rewardListener;
                Parcel parcel = proxy.obtainRequest();
                // The reward listener gets the reward as a strong interface instead of a
                // RewardParcel, followed by name and data.
                ParcelHelper.writeStrongInterface(parcel, reward);
                parcel.writeString(name);
                parcel.writeString(data);
                proxy.transactRequest(2, parcel);
            } catch (RemoteException e) {
                SdkUtil.logException("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Reads the reference once and, if it is non-null, runs the call on it; an empty reference
     * does nothing. Only RemoteException is caught and logged, so other exceptions from the call
     * reach the caller.
     */
    public static <T> void dispatchToListener(
            AtomicReference<T> reference, ListenerCall<T> listenerApiCall) {
        T listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            listenerApiCall.call(listener);
        } catch (RemoteException e) {
            SdkUtil.logException("#007 Could not call remote method.", e);
        }
    }
}
