/*
 * A ClassCastException carrying only a message, so existing ClassCastException handlers also catch
 * it.
 */
package unnamed;

public class UnexpectedTypeException extends ClassCastException {
  public UnexpectedTypeException(String message) {
    super(message);
  }
}
