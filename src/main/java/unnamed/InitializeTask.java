/*
 * Callable that, when run, initialises the registry's shared manager with the stored context and
 * returns null because it has no result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class InitializeTask implements Callable {
	
	public final Context context;
	
	public InitializeTask(Context context) {
		this.context = context;
	}
	
	
	@Override
	public final Object call() {
		FlagRegistry.instance.manager.init(this.context);
		return null;
	}
}
