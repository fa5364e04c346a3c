/*
 * Forwards context lifecycle events to a mediation adapter, logging a MediationAdapterException
 * instead of letting it propagate. On resume it also attaches the given context to the adapter.
 */
package unnamed;

import android.content.Context;

public final class MediationLifecycleListener implements ContextLifecycleListener
{
    public final MediationAdapterWrapper adapter;
    
    public MediationLifecycleListener(final MediationAdapterWrapper adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onDestroy(final Context context) {
        try {
            this.adapter.destroy();
        }
        catch (MediationAdapterException ex) {
            Preconditions.logException("Cannot invoke onDestroy for the mediation adapter.", ex);
        }
    }
    
    @Override
    public final void onPause(final Context context) {
        try {
            this.adapter.pause();
        }
        catch (MediationAdapterException ex) {
            Preconditions.logException("Cannot invoke onPause for the mediation adapter.", ex);
        }
    }
    
    @Override
    public final void onResume(final Context context) {
        try {
            this.adapter.resume();
            // A null context skips attaching; if resume throws, attachContext is never reached.
            if (context != null) {
                this.adapter.attachContext(context);
            }
        }
        catch (MediationAdapterException ex) {
            Preconditions.logException("Cannot invoke onResume for the mediation adapter.", ex);
        }
    }
}
