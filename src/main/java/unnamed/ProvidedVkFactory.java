package unnamed;

public final class ProvidedVkFactory implements DaggerFactory {
  /**
   * It holds no state, so one instance serves every get call; each call still builds a new vk0.
   */
  public static final ProvidedVkFactory INSTANCE = new ProvidedVkFactory();

  public static vk0 provide() {
    vk0 instance = new vk0();
    k30.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public final Object get() {
    return provide();
  }
}
