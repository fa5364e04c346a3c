/*
 * Strategy for combining two strings into one, with three shared instances: a primary, a secondary
 * and a fallback.
 */
package unnamed;

public abstract class StringMerger {
    public static final StringMerger FALLBACK = new PrefixMerger();
    public static final StringMerger PRIMARY = new StrictMerger();
    public static final StringMerger SECONDARY = new NonNullStringPicker();

    public abstract String combine(String first, String second);
}
