/*
 * Accepts a code only when ResultRegistry.valueMap has an entry for it; one shared instance.
 */
package unnamed;

public final class KnownValueFilter implements ValueFilter {
    public static final ValueFilter INSTANCE = new KnownValueFilter();

    @Override
    public final boolean accept(int code) {
        return ResultRegistry.valueMap.lookup(code) != null;
    }
}
