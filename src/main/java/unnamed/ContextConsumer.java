/*
 * Casts each accepted object to ContextReceiver and attaches the stored context; any other type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextConsumer implements ObjectConsumer {
	
	public final Context context;
	
	public ContextConsumer(Context context) {
		this.context = context;
	}
	
	
	@Override
	public final void accept(Object object) {
		ContextReceiver contextReceiver = (ContextReceiver) object;
		contextReceiver.attachContext(this.context);
	}
}
