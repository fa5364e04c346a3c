/*
 * Puts the stored Bundle into the target Bundle under "content_info". The target must be a Bundle,
 * or the cast fails.
 */
package unnamed;

import android.os.Bundle;

public final class ContentInfoSetter implements Applicable {
   public final Bundle contentInfo;

   public ContentInfoSetter(Bundle contentInfo) {
      this.contentInfo = contentInfo;
   }

   @Override
   public final void apply(Object target) {
      ((Bundle)target).putBundle("content_info", this.contentInfo);
   }
}
