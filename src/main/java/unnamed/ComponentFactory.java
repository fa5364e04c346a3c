package unnamed;

/**
 * Exposes an event stream and two creation paths, one from a request and one from a bid.
 */
public abstract class ComponentFactory {
  public abstract v11<bz0> getEventStream();

  public abstract az0 createAdForRequest(q11 adRequest, ServiceModule event);

  public abstract bw0 createAdForBid(q11 adRequest, j01 ad);
}
