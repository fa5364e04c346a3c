// Stand-in for the wrapper base that MenuWrapperBase (an appcompat copy) extends.
package unnamed;

public class BaseWrapper<T> {
    /**
     * Drops the object, unlike appcompat, which keeps it and rejects null.
     */
    public BaseWrapper(T wrapped) {
    }
}
