// Stand-in for StringMerger's PRIMARY strategy: the first string as it is.
package unnamed;

public final class StrictMerger extends StringMerger {
    @Override
    public String combine(String first, String second) {
        return first;
    }
}
