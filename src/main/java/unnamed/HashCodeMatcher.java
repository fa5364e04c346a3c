/*
 * Holds an expected hash together with a store, an executor and two message handlers built around
 * this instance, and checks incoming parameter maps against that hash. matchesHashCode accepts a
 * map only when its hashCode entry is non-empty and equal to expectedHash.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class HashCodeMatcher {
   public final SignalsClient cacheStore;
   public final String expectedHash;
   public final MessageHandler<Object> eventGate;
   public final MessageHandler<Object> eventForwarder;
   public final Executor executor;
   public HashMatchDelegate handler;

   public HashCodeMatcher(String expectedHash, SignalsClient cacheStore, Executor executor) {
      this.eventGate = new EventGate(this);
      this.eventForwarder = new EventForwarder(this);
      this.expectedHash = expectedHash;
      this.cacheStore = cacheStore;
      this.executor = executor;
   }

   /**
    * Example: with expectedHash abc, the map {hashCode=abc} returns true. A null map, a missing or
    * empty entry, or {hashCode=abd} returns false. The comparison is case-sensitive.
    */
   public final boolean matchesHashCode(Map<String, String> params) {
      boolean matches;
      if(params == null) {
         matches = false;
      } else {
         String hashCode = params.get("hashCode");
         if(!TextUtils.isEmpty(hashCode)) {
            String expected = this.expectedHash;
            if(hashCode.equals(expected)) {
               matches = true;
               return matches;
            }
         }

         matches = false;
      }

      return matches;
   }
}
