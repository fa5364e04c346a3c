package unnamed;

import com.dorvetor.videoslideshow.model.Bucket;

public final class BucketSelectedHandler extends LambdaBase implements d34 {
    public final OwnerHolder owner;

    public BucketSelectedHandler(OwnerHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object obj) {
        Bucket bucket = (Bucket) obj;
        if (bucket != null) {
            PlayerHolder player = this.owner.fragment.player;
            if (player != null) {
                player.controller.setPlaying(false);
            }
            PlayerHolder player2 = this.owner.fragment.player;
            if (player2 != null) {
                player2.release();
            }
            this.owner.fragment.playVideo(bucket.url);
            return s24.a;
        }
        n34.a("");
        throw null;
    }
}
