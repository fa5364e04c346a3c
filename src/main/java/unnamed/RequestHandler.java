package unnamed;

/**
 * Subclasses handle an array of targets within a group and receive results.
 */
public abstract class RequestHandler
{
    public final void addListener(final Listener listener) {
    }
    
    public abstract HandleResult handle(final HandleTarget[] p0, final HandleGroup p1) throws HandleException;
    
    public abstract void onResult(final Object p0);
    
    public interface Listener
    {
    }
}
