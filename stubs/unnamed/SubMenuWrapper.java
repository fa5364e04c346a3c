// Stand-in for appcompat's sub-menu wrapper (package-private there) that MenuWrapperBase creates: an
// empty appcompat sub menu.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.internal.view.SupportSubMenu;

public class SubMenuWrapper extends SubMenuBuilder {
    /**
     * Ignores subMenu; appcompat's wrapper forwards calls.
     */
    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, null, null);
    }
}
