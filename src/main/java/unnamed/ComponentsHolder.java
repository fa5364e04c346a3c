/*
 * Abstract source of an event logger, signals, a placement and request info.
 */
package unnamed;

/** Provides the individual components. */
public abstract class ComponentsHolder {
  public abstract EventLogger getEventLogger();
  public abstract Signals getSignals();
  public abstract Placement getPlacement();
  public abstract RequestInfo getRequestInfo();
}
