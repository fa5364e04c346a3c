/*
 * Exception type passing a message and its cause to its superclass.
 */
package unnamed;

public final class CauseException extends BaseException {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
