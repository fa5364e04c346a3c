/*
 * formatMessage("Count: ", 5) gives "Count: 5"; no separator is added.
 */
package unnamed;

/**
 * Small static helpers shared by the app's files.
 */
public final class MessageHelper {
    /** The message followed by the number. */
    public static String formatMessage(String message, int value) {
        return message + value;
    }
}
