/*
 * Callback for a chosen Bucket: it pauses and then releases the owner fragment's player, then asks
 * the fragment to play the bucket's url.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dorvetor.videoslideshow.model.Bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BucketSelectedHandler extends Lambda<Unit> implements Function1<Bucket, Unit> {
    public final EditListVideoFragment owner;

    public BucketSelectedHandler(EditListVideoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Bucket obj) {
        Bucket bucket = (Bucket) obj;
        if (bucket != null) {
            SimpleExoPlayer player = this.owner.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            // The field is read again here, and each read is null-checked on its own.
            SimpleExoPlayer player2 = this.owner.player;
            if (player2 != null) {
                player2.release();
            }
            this.owner.playVideo(bucket.url);
            return Unit.INSTANCE;
        }
        // Kotlin's parameter check throws NullPointerException for the null bucket, so the throw
        // after it is never reached.
        Intrinsics.checkNotNullParameter(bucket, "");
        throw null;
    }
}
