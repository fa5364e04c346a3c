package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements Factory {
  public final Provider2<SchedulerExecutor> sessionsSettingsProvider;

  public final Provider2<Context> contextProvider;

  public ServiceFactory5(Provider2<SchedulerExecutor> sessionsSettingsProvider,
      Provider2<Context> contextProvider) {
    this.sessionsSettingsProvider = sessionsSettingsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new ContextService on every call, querying the executor provider before the context
   * provider.
   */
  @Override
  public final Object get() {
    return new ContextService(sessionsSettingsProvider.get(), contextProvider.get());
  }
}
