/*
 * A generic interface over request and response types that declares no methods.
 */
package unnamed;

public interface RequestResponseConverter<RequestComponentT, ResponseT> {
}
