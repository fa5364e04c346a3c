/*
 * Handles incoming messages: only parameter maps accepted by the filter trigger an event. A flag
 * then chooses between running the event on the filter's executor and calling its handler on the
 * caller's thread.
 */
package unnamed;

import java.util.Map;

public final class EventGate implements MessageHandler<Object> {
   public final HashCodeMatcher filter;
   public ServiceHolder gate;

   public EventGate(HashCodeMatcher filter) {
      this.filter = filter;
   }

   @Override
   public final void onMessage(Object source, Map<String, String> params) {
      HashCodeMatcher filter = this.filter;
      // Messages whose parameters the matcher rejects are dropped silently.
      if (filter.matchesHashCode(params)) {
         Flag<Boolean> asyncFlag = FlagKeys.handleEventsOnExecutor;
         // The flag is read on every message; when it is on, an EventGateTask holding this gate
         // runs on the filter's executor instead of the caller's thread.
         if (ClientSingletons.instance.flags.get(asyncFlag).booleanValue()) {
            filter.executor.execute(new EventGateTask(this));
         } else {
            filter.handler.handleEvent();
         }

      }
   }
}
