/*
 * Supplies a future that fills a request bundle with quality signals, a sequence number and a
 * session id. Depending on flags, the signals are captured either when get() runs or when the
 * returned lambda is applied, and in the second case under one lock shared by all instances or
 * without locking. Each capture first records the settings' ad request on the holder's signals and
 * then reads the bundle source.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

public final class QualitySignalsProvider implements FutureProvider<Object> {
    /**
     * Static, so it serializes record-and-read pairs across every instance rather than per
     * provider.
     */
    public static final Object LOCK = new Object();
    public final AdSettings adSettings;
    public final BundleSource bundleSource;
    public final ServiceImpl signalsHolder;
    public final String sequenceNumber;
    public final String sessionId;

    public QualitySignalsProvider(String sequenceNumber, String sessionId, ServiceImpl signalsRegistry, BundleSource bundleSource, AdSettings adSettings) {
        this.sequenceNumber = sequenceNumber;
        this.sessionId = sessionId;
        this.signalsHolder = signalsRegistry;
        this.bundleSource = bundleSource;
        this.adSettings = adSettings;
    }

    @Override
    public final ListenableFuture<Object> get() {
        Bundle bundle = new Bundle();
        if (FlagRegistry.instance.values.getFlag(FlagKeys.precomputeQualitySignals).booleanValue()) {
            this.signalsHolder.signals.record(this.adSettings.adRequest);
            bundle.putAll(this.bundleSource.getBundle());
        }
        return Checks.createFuture((Applicable<Bundle>) target -> {
            // The flag is read again when the lambda runs instead of reusing the value read in
            // get().
            if (FlagRegistry.instance.values.getFlag(FlagKeys.precomputeQualitySignals).booleanValue()) {
                target.putBundle("quality_signals", bundle);
            } else if (FlagRegistry.instance.values.getFlag(FlagKeys.synchronizeQualitySignals).booleanValue()) {
                synchronized (LOCK) {
                    this.signalsHolder.signals.record(this.adSettings.adRequest);
                    target.putBundle("quality_signals", this.bundleSource.getBundle());
                }
            } else {
                this.signalsHolder.signals.record(this.adSettings.adRequest);
                target.putBundle("quality_signals", this.bundleSource.getBundle());
            }
            target.putString("seq_num", this.sequenceNumber);
            target.putString("session_id", this.sessionId);
        });
    }
}
