/*
 * A shared stateless instance that marks a Bundle with sdk_prefetch set to true.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchBundleSetter implements Applicable {
	public static final Applicable instance = new PrefetchBundleSetter();

	@Override
	public final void apply(Object obj) {
		((Bundle) obj).putBoolean("sdk_prefetch", true);
	}
}
