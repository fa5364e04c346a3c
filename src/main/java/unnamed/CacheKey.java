/*
 * Key whose equality uses the timestamp and index but not the tag, so two keys that differ only in
 * tag are equal.
 */
package unnamed;

public final class CacheKey {
    public final long timestamp;
    public final String tag;
    public final int index;

    public CacheKey(long timestamp, String category, int groupIndex) {
        this.timestamp = timestamp;
        this.tag = category;
        this.index = groupIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof CacheKey) {
                CacheKey key = (CacheKey) obj;
                if (key.timestamp == this.timestamp && key.index == this.index) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Keeps the low 32 bits of the timestamp. Equal keys share a timestamp, so their hashes
        // match, while timestamps 1 and 4294967297 collide.
        return (int) this.timestamp;
    }
}
