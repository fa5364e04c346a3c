/*
 * Writes the render-in-browser and disable-ML options into a Bundle for a RenderOptions instance.
 */
package unnamed;

import android.os.Bundle;

public final class RenderFlagsBundler implements Applicable {
  public final RenderOptions renderOptions;

  public RenderFlagsBundler(RenderOptions renderOptions) {
    this.renderOptions = renderOptions;
  }

  @Override
  public final void apply(Object bundle) {
    Bundle bundle2 = (Bundle)bundle;
    // With no options, the bundle is left unchanged and neither key is written.
    if (renderOptions == null) {
      return;
    }
    bundle2.putBoolean("render_in_browser", renderOptions.shouldRenderInBrowser());
    bundle2.putBoolean("disable_ml", renderOptions.isMlDisabled());
  }
}
