/*
 * Runnable that sets the holder's scheduled flag back to false.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {
	public final ScheduledFlagHolder holder;

	public ResetFlagRunnable(ScheduledFlagHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		this.holder.scheduled = false;
	}
}
