// Stand-in for the menu-item wrapper factory that MenuWrapperBase (an appcompat copy) calls.
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuWrapperFactory {
    /**
     * Always new; appcompat caches a wrapper per item.
     */
    public static MenuItem wrapSupportMenuItem(Context context, SupportMenuItem item) {
        return new MenuItemWrapperICS(context, item);
    }
}
