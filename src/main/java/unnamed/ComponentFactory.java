/*
 * Declares abstract access to an event stream and two ways to create ads: from a request spec with
 * a ServiceModule, or with a BidSource.
 */
package unnamed;

public abstract class ComponentFactory {
  public abstract EventStream<StreamEvent> getEventStream();

  public abstract RequestedAd createAdForRequest(AdRequestSpec adRequest, ServiceModule event);

  public abstract BidAd createAdForBid(AdRequestSpec adRequest, BidSource ad);
}
