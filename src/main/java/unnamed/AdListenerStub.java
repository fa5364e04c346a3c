/*
 * Receives ad lifecycle events as Binder transactions and passes each one on to the
 * AdEventCallback it holds. dispatchTransaction maps transaction codes 1 to 7 to the matching
 * on-ad method. Only code 2 reads a payload, an int error code, from the parcel. Each on-ad method
 * makes a single call to the matching callback method.
 */
package unnamed;

import android.os.Parcel;

public final class AdListenerStub extends BinderStub implements AdEventListener
{
    public final AdEventCallback listener;
    
    public AdListenerStub(final AdEventCallback listener) {
        // Descriptor handed to the base stub, naming the remote interface this stub answers for.
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = listener;
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        switch (code) {
            default: {
                // Unknown codes return false and leave the reply parcel untouched.
                return false;
            }
            case 1: {
                this.onAdLeftApplication();
                break;
            }
            case 2: {
                // The error code is the only payload; the other codes read nothing from data.
                this.onAdFailedToLoad(data.readInt());
                break;
            }
            case 3: {
                this.onAdImpression();
                break;
            }
            case 4: {
                this.onAdLoaded();
                break;
            }
            case 5: {
                this.onAdClicked();
                break;
            }
            case 6: {
                this.onAdClosed();
                break;
            }
            case 7: {
                this.onAdOpened();
                break;
            }
        }
        // Reached only for codes 1 to 7, telling the caller the call completed without an
        // exception.
        reply.writeNoException();
        return true;
    }
    
    @Override
    public final void onAdClicked() {
        this.listener.onClicked();
    }
    
    @Override
    public final void onAdClosed() {
        this.listener.onClosed();
    }
    
    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        this.listener.onFailedToLoad(errorCode);
    }
    
    @Override
    public final void onAdImpression() {
        this.listener.onImpression();
    }
    
    @Override
    public final void onAdLeftApplication() {
        this.listener.onLeftApplication();
    }
    
    @Override
    public final void onAdLoaded() {
        this.listener.onLoaded();
    }
    
    @Override
    public final void onAdOpened() {
        this.listener.onOpened();
    }
}
