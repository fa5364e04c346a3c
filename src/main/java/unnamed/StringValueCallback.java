/*
 * Passes a WebView script result string to the request's result handler, together with its source,
 * key and extras.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
   public final ScriptResultRequest request;

   public StringValueCallback(ScriptResultRequest request) {
      this.request = request;
   }

   @Override
   public final void onReceiveValue(Object value) {
      // A value that is not a String throws ClassCastException here.
      String result = (String) value;
      ScriptResultRequest current = this.request;
      current.resultHandler.onResult(current.source, current.key, result, current.extras);
   }
}
