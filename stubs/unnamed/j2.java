// Stand-in for the wrapper base that MenuWrapperBase (an appcompat copy) extends.
package unnamed;

public class j2<T> {
    public j2(T wrapped) {
    }
}
