package unnamed;

public final class ProvidedVkFactory implements DaggerFactory {
  /**
   * It holds no state, so one instance serves every get call; each call still builds a new DefaultSignalsStore.
   */
  public static final ProvidedVkFactory INSTANCE = new ProvidedVkFactory();

  public static DefaultSignalsStore provide() {
    DefaultSignalsStore instance = new DefaultSignalsStore();
    AdsUtil.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public final Object get() {
    return provide();
  }
}
