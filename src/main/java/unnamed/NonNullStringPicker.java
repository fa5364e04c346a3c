/*
 * Combines two strings by keeping the first unless it is null.
 */
package unnamed;

public final class NonNullStringPicker extends StringMerger {
  @Override
  public final String combine(String first, String fallback) {
    return null != first ? first : fallback;
  }
}
