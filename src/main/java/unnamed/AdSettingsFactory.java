/*
 * Hands out the DataModule's adSettings: provideService passes it through
 * Preconditions.checkNotNull first, and get() delegates, reading the field anew on every call.
 */
package unnamed;

public final class AdSettingsFactory implements Provider {
  public final DataModule module;

  public AdSettingsFactory(DataModule module) {
    this.module = module;
  }

  public static AdSettings provideService(DataModule module) {
    AdSettings service = module.adSettings;
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  @Override
  public final Object get() {
    return provideService(this.module);
  }
}
