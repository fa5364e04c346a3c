package unnamed;

public final class DefaultSupplierProvider implements FutureProvider {
  public static final FutureProvider INSTANCE = new DefaultSupplierProvider();

  @Override
  public final ResultFuture get() {
    // Every call wraps the shared ContainerVersionAdder.INSTANCE through CommonUtils.wrapInFuture.
    return CommonUtils.wrapInFuture(ContainerVersionAdder.INSTANCE);
  }
}
