// Stand-ins for the parts of Volley that Google Mobile Ads bundles (ads are not rebuilt): no
// request is queued or sent, and the marker log is off.
package unnamed;

class CacheEntry {}
class ParsedResponse<T> {}
class RawResponse {}
class RequestError {}
class RequestRetryPolicy {}

interface RequestErrorListener { void onError(RequestError error); }

interface RequestCompletionListener {
    void onResponseReceived(NetworkRequest<?> request, ParsedResponse<?> response);
    void onNoUsableResponse(NetworkRequest<?> request);
}

interface RequestTracker {
    void finish(NetworkRequest<?> request);
    void onRequestEvent(NetworkRequest<?> request, int event);
}

class RequestLog {
    static class MarkerList {
        /**
         * False unless set; Volley sets it when its tag logs at verbose.
         */
        static boolean enabled;
        /**
         * Records nothing, unlike Volley's timed markers.
         */
        void add(String tag, long threadId) {}
        void recordTimestamp(String tag, long threadId) {}
        void finish(String header) {}
        void record(String header) {}
    }
}

class StringSizes {
    static int addLength(String text, int length) { return String.valueOf(text).length() + length; }

    static StringBuilder newBuilder(int capacity, String... parts) {
        StringBuilder builder = new StringBuilder(capacity);
        for (String part : parts) builder.append(part);
        return builder;
    }
}
