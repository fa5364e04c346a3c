/*
 * Callback declares no methods and serves only as a type.
 */
package unnamed;

/**
 * Deprecated base whose subclasses supply a label and a boxed score.
 */
@Deprecated
public abstract class ScoredItem extends Analytics
{
    public abstract CharSequence getLabel();
    
    public abstract Double getScore();
    
    public interface Callback
    {
    }
}
