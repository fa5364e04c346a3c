/*
 * Wraps the holder's data in a new SnapshotResult, reading it when call runs rather than at
 * construction, so changes made before then are seen.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {

    public final SnapshotHolder source;

    public SnapshotCallable(SnapshotHolder holder) {
        this.source = holder;
    }

    @Override
    public final Object call() {
        SnapshotHolder snapshotHolder = this.source;
        return new SnapshotResult(snapshotHolder.data);
    }
}
