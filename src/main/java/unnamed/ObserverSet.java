/*
 * StatusListener that fans each status out to a set of listener providers by handing
 * ListenerSetBase a StatusNotifier carrying the status.
 */
package unnamed;

import java.util.Set;

public final class ObserverSet extends ListenerSetBase<StatusListener> implements StatusListener {
  public ObserverSet(Set<ProviderProxy<StatusListener>> listeners) {
    super(listeners);
  }

  @Override
  public final void onStatus(int status) {
    dispatch(new StatusNotifier(status));
  }
}
