/*
 * Deferred logging step that stamps a key's time in the owner's event log and then records the
 * owner's string form there.
 */
package unnamed;

public final class EventLogTask implements Runnable {
    public final NetworkRequest owner;
    public final String key;
    public final long timestamp;

    public EventLogTask(NetworkRequest owner, String key, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.eventLog.recordTimestamp(key, timestamp);
        owner.eventLog.record(owner.toString());
    }
}
