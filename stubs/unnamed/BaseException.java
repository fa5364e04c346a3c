// Stand-in for the unknown base of CauseException: an exception with a message and a cause.
package unnamed;

public class BaseException extends Exception {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
