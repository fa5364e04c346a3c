/*
 * Supplies the constant string "app_open_ad" on every get; the null check on a literal always
 * passes.
 */
package unnamed;

public final class AppOpenUnitIdProvider implements Provider {

  public static final AppOpenUnitIdProvider INSTANCE = new AppOpenUnitIdProvider();

  @Override
  public final Object get() {
    Preconditions.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
    return "app_open_ad";
  }
}
