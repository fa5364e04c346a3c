/*
 * Stores the "content_url_opted_out" config value as the opt-out flag. parseBoolean treats a
 * missing key, or any value other than "true", as false.
 */
package unnamed;

import java.util.Map;

public final class OptOutUpdater implements ConfigListener {
   public UserAdSettings optOutStore;

   public OptOutUpdater(UserAdSettings optOutStore) {
      this.optOutStore = optOutStore;
   }

   @Override
   public final void onConfig(Map<String, String> config) {
      UserAdSettings store = this.optOutStore;
      boolean optedOut = Boolean.parseBoolean(config.get("content_url_opted_out"));
      store.setOptedOut(optedOut);
   }
}
