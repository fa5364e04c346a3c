/*
 * Base class for a queued request. Subclasses parse a raw response and deliver the result, while
 * this class keeps the URL, the method, the cache and retry settings, and the listeners. lock
 * guards canceled, responseListener and errorListener, and each notify method copies its listener
 * under the lock and calls it after releasing the lock. Requests are ordered by sequenceNumber,
 * and finish reports to the tracker and then flushes the marker log.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

public abstract class NetworkRequest<T> implements Comparable {
   public final int method;
   public final String url;
   /**
    * Stays 0 when the URL is empty or parses without a host.
    */
   public final int urlHash;
   public RequestErrorListener errorListener;
   public final Object lock = new Object();
   public boolean canceled;
   public boolean shouldCache = true;
   public CacheEntry cacheEntry;
   public RequestRetryPolicy retryPolicy;
   /**
    * Must be set before compareTo, which unboxes it and throws NullPointerException on null;
    * toString prints a missing value as null.
    */
   public Integer sequenceNumber;
   public RequestTracker requestQueue;
   public RequestCompletionListener responseListener;
   /**
    * Allocated only when marker logging is enabled; addMarker and finish touch it only under that
    * same flag.
    */
   public final RequestLog.MarkerList eventLog = RequestLog.MarkerList.enabled ? new RequestLog.MarkerList() : null;

   public NetworkRequest(int method, String url, RequestErrorListener errorListener) {
      int hash = 0;
      this.canceled = false;
      this.cacheEntry = null;
      this.method = method;
      this.url = url;
      this.errorListener = errorListener;
      this.retryPolicy = new RequestRetryPolicy();
      // The hash of the URL's host identifies the request in toString()
      if(!TextUtils.isEmpty(url)) {
         Uri uri = Uri.parse(url);
         if(uri != null) {
            String host = uri.getHost();
            if(host != null) {
               hash = host.hashCode();
            }
         }
      }
      this.urlHash = hash;
   }

   public final void addMarker(String tag) {
      if(RequestLog.MarkerList.enabled) {
         this.eventLog.add(tag, Thread.currentThread().getId());
      }
   }

   /**
    * The tracker is told first, then the final marker is added and the log is closed under the
    * toString() title. The finishing thread's id is captured before any post, so the log records
    * the thread that finished the request.
    */
   public final void finish(String tag) {
      RequestTracker queue = this.requestQueue;
      if(queue != null) {
         queue.finish(this);
      }

      if(RequestLog.MarkerList.enabled) {
         long threadId = Thread.currentThread().getId();
         // The event log is written on the main thread
         if(Looper.myLooper() != Looper.getMainLooper()) {
            (new Handler(Looper.getMainLooper())).post(new EventLogTask(this, tag, threadId));
         } else {
            this.eventLog.add(tag, threadId);
            this.eventLog.finish(this.toString());
         }
      }

   }

   public final boolean shouldMarkCanceled() {
      synchronized(this.lock) {
         return false;
      }
   }

   /**
    * The listener is called after the lock is released, so the callback never runs while holding
    * lock, and a concurrent setCompletionListener only affects later calls.
    */
   public final void notifyResponseReceived(ParsedResponse<?> response) {
      RequestCompletionListener listener;
      synchronized(this.lock) {
         listener = this.responseListener;
      }

      if(listener != null) {
         listener.onResponseReceived(this, response);
      }

   }

   public final void setCompletionListener(RequestCompletionListener listener) {
      Object lock = this.lock;
      synchronized(lock) {
         this.responseListener = listener;
      }
   }

   public abstract ParsedResponse<T> parseNetworkResponse(RawResponse response);

   public abstract void deliverResponse(T response);

   /**
    * The defaults are an empty header map and a null body; subclasses override either one to send
    * data.
    */
   public Map<String, String> getHeaders() {
      return Collections.emptyMap();
   }

   public byte[] getBody() {
      return null;
   }

   /**
    * Same copy-then-call pattern as notifyResponseReceived, used when no usable response exists.
    */
   public final void notifyNoUsableResponse() {
      RequestCompletionListener listener;
      synchronized(this.lock) {
         listener = this.responseListener;
      }

      if(listener != null) {
         listener.onNoUsableResponse(this);
      }

   }

   /**
    * Without a tracker, the event is dropped.
    */
   public final void notifyQueueEvent(int event) {
      RequestTracker queue = this.requestQueue;
      if(queue != null) {
         queue.onRequestEvent(this, event);
      }

   }

   public final void deliverError(RequestError error) {
      RequestErrorListener listener;
      synchronized(this.lock) {
         listener = this.errorListener;
      }

      if(listener != null) {
         listener.onError(error);
      }

   }

   public final boolean isCanceled() {
      boolean result;
      Object lock = this.lock;
      synchronized(lock) {
         result = this.canceled;
      }

      return result;
   }

   // The priority is always NORMAL, so requests are ordered by sequence number
   @Override
   public int compareTo(Object other) {
      NetworkRequest otherRequest = (NetworkRequest)other;
      Priority priority = Priority.NORMAL;
      Priority otherPriority = Priority.NORMAL;
      // Example: sequence 7 compared with 3 returns 4, so the request with the lower number sorts
      // first.
      return priority == otherPriority?this.sequenceNumber.intValue() - otherRequest.sequenceNumber.intValue():otherPriority.ordinal() - priority.ordinal();
   }

   /**
    * Methods 0 and -1 use the bare URL as the key. Any other method adds its number and a dash in
    * front, so method 1 with URL u gives 1-u, and the same URL under different methods gets
    * separate cache keys.
    */
   public final String getCacheKey() {
      String key = this.url;
      if(this.method != 0 && this.method != -1) {
         String methodText = Integer.toString(this.method);
         // The capacity is the two lengths plus 1 for the dash.
         int capacity = StringSizes.addLength(key, StringSizes.addLength(methodText, 1));
         key = (new StringBuilder(capacity)).append(methodText).append('-').append(key).toString();
      }
      return key;
   }

   public final void cancel() {
      Object lock = this.lock;
      synchronized(lock) {
         this.canceled = true;
      }
   }

   @Override
   public String toString() {
      // Example: urlHash 255 gives 0xff, and a negative hash prints as eight hex digits.
      String hex = String.valueOf(Integer.toHexString(this.urlHash));
      String hashText;
      if(hex.length() != 0) {
         hashText = "0x".concat(hex);
      } else {
         hashText = new String("0x");
      }

      shouldMarkCanceled();
      String url = this.url;
      String priority = String.valueOf(Priority.NORMAL);
      String sequence = String.valueOf(this.sequenceNumber);
      int length = StringSizes.addLength(hashText, StringSizes.addLength(url, "[ ] ".length() + 3));
      int capacity = priority.length() + length;
      // The result looks like [ ] u 0xff NORMAL 7; the capacity is summed from the parts before
      // building.
      return StringSizes.newBuilder(sequence.length() + capacity, "[ ] ", url, " ", hashText).append(" ").append(priority).append(" ").append(sequence).toString();
   }
}
