/*
 * Implements DependencyFactory by building AdComponent from four providers held in public fields;
 * if one AdComponent is to be shared, the code that calls get() has to do it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawv;

public final class AdComponentFactory implements DependencyFactory {
  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<AdEnvironment> environmentProvider;
  public final DependencyProvider<AdConfig> configProvider;
  public final DependencyProvider<zzawv> adDataProvider;

  /**
   * Only stores the providers and calls none of them, so a provider's failure first shows up in
   * get().
   */
  public AdComponentFactory(DependencyProvider<Context> contextProvider, DependencyProvider<AdEnvironment> environmentProvider,
      DependencyProvider<AdConfig> configProvider, DependencyProvider<zzawv> adDataProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.configProvider = configProvider;
    this.adDataProvider = adDataProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new AdComponent and calls get() on all four providers in constructor
    // order. Nothing is cached here.
    return new AdComponent(contextProvider.get(), environmentProvider.get(), configProvider.get(), adDataProvider.get());
  }
}
