/*
 * Kotlin lambda that takes a font file name and loads it as a Typeface from the app assets under
 * "fonts/". It then sets the typeface on the popup's hint view, if that view exists. A null name
 * fails the Kotlin parameter check.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontLoader extends Lambda implements Function1 {
   public final AddTextPopup popup;

   @Override
   public Object invoke(Object arg) {
      String name = (String)arg;
      if(name == null) {
         Intrinsics.checkNotNullParameter(name, "name");
         throw null;
      }

      AssetManager assets = this.popup.context.getAssets();
      StringBuilder builder = new StringBuilder();
      AddTextPopup.Companion.getFontsDirectory();
      String folder = builder.append("fonts").append('/').toString();
      Typeface typeface = Typeface.createFromAsset(assets, folder + name);
      TextView hintView = this.popup.hintView;
      if(hintView != null) {
         hintView.setTypeface(typeface);
      }

      // Function1 has to return a value, so the lambda returns Unit.
      return Unit.INSTANCE;
   }

   public FontLoader(AddTextPopup popup) {
      super(1);
      this.popup = popup;
   }
}
