package unnamed;

public final class NonNullStringPicker extends StringMerger {
  @Override
  public final String pickNonNull(String first, String fallback) {
    return null != first ? first : fallback;
  }
}
