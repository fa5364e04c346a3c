/*
 * IOException subtype built from an int code, with no message or cause set.
 */
package unnamed;

import java.io.IOException;

public final class StreamDecodeException extends IOException {
    public StreamDecodeException(int code) {
    }
}
