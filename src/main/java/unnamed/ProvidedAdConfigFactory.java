/*
 * Dependency factory whose get returns the module's AdConfig through the static provider, which
 * rejects a null config with CommonUtils.checkNotNull before returning it.
 */
package unnamed;

public final class ProvidedAdConfigFactory implements DependencyFactory {
  public final AdConfigModule module;

  public ProvidedAdConfigFactory(AdConfigModule module) {
    this.module = module;
  }

  public static AdConfig provideAdConfig(AdConfigModule module) {
    AdConfig config = module.config;
    CommonUtils.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public final Object get() {
    return provideAdConfig(this.module);
  }
}
