/*
 * Inert ads service: every setter except setListener ignores its arguments, and the getters return
 * fixed defaults (no adapters, volume 1.0, not muted, empty version). initialize only logs a
 * warning and posts an InitRunnable to the main handler.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzxw;

import java.util.Collections;
import java.util.List;

public final class EmptyMobileAdsService extends AdsServiceBase {
	
	/**
	 * The only state this service keeps; InitRunnable receives the service itself and so can reach
	 * it.
	 */
	public AdsListener listener;
	
	
	@Override
	public final List<zzaex> getAdapterList() {
		return Collections.emptyList();
	}
	
	
	@Override
	public final void setListener(AdsListener listener) {
		this.listener = listener;
	}
	
	
	@Override
	public final void setAppId(String appId) {
	}
	
	
	@Override
	public final void initialize() {
		AdsUtil.logWarning("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
		// Posting defers the work to the main thread, after initialize has already returned to its
		// caller.
		ThreadUtils.mainHandler.post(new InitRunnable(this));
	}
	
	
	@Override
	public final void setAppVolume(float volume) {
	}
	
	
	@Override
	public final float getAppVolume() {
		return 1.0F;
	}
	
	
	@Override
	public final void setMuted(boolean muted) {
	}
	
	
	@Override
	public final void setAdUnitId(String adUnitId) {
	}
	
	
	@Override
	public final void setRequestConfiguration(zzxw configuration) {
	}
	
	
	@Override
	public final void setAppEventCallback(IObjectWrapper appEventCallback, String value) {
	}
	
	
	@Override
	public final boolean isMuted() {
		return false;
	}
	
	
	@Override
	public final void setPaidEventListener(RequestParcel listener) {
	}
	
	
	@Override
	public final void registerAdapter(String adapter, IObjectWrapper adaptAdapter) {
	}
	
	
	@Override
	public final String getVersionString() {
		return "";
	}
	
	
	
}
