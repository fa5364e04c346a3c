/*
 * When called, builds a preload result from the source's config value and key, passing false as
 * the flag to PreloadData.create.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable {
    public final PreloadSource source;

    public PreloadCallable(PreloadSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        PreloadSource preloadSource = this.source;
        return new PreloadResult(PreloadData.create(preloadSource.config.value, preloadSource.key, false));
    }
}
