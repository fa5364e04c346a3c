/*
 * Shared FutureProvider whose get hands the ContainerVersionAdder singleton to
 * CommonUtils.wrapInFuture and returns the resulting future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultSupplierProvider implements FutureProvider {
  public static final FutureProvider INSTANCE = new DefaultSupplierProvider();

  @Override
  public final ListenableFuture get() {
    return CommonUtils.wrapInFuture(ContainerVersionAdder.INSTANCE);
  }
}
