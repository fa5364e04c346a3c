// Stand-in for StringMerger's FALLBACK strategy: the first string put before the second.
package unnamed;

public final class PrefixMerger extends StringMerger {
    @Override
    public String combine(String first, String second) {
        return first + second;
    }
}
