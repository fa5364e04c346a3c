package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import java.util.Map;

public abstract class MenuWrapperBase<T> extends BaseWrapper<T> {
    public final Context context;
    public Map<SupportMenuItem, MenuItem> menuItemMap;
    public Map<SupportSubMenu, SubMenu> subMenuMap;

    public MenuWrapperBase(Context context, T object) {
        super(object);
        this.context = context;
    }

    /**
     * Each SupportMenuItem gets one wrapper, reused on later calls, so the same item always yields the
     * same MenuItem object. Items of other types pass through unchanged.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)menuItem;
            // The maps are created on first use, so a wrapper that never sees a support item never
            // allocates them.
            if (this.menuItemMap == null) {
                this.menuItemMap = new ArrayMap<>();
            }
            MenuItem cachedItem = this.menuItemMap.get(menuItem);
            menuItem = cachedItem;
            if (cachedItem == null) {
                menuItem = MenuWrapperFactory.wrapSupportMenuItem(this.context, supportItem);
                this.menuItemMap.put(supportItem, menuItem);
                return menuItem;
            }
        }
        return menuItem;
    }

    /**
     * Same caching as wrapMenuItem: one SubMenuWrapper per SupportSubMenu, and other sub menus are returned as they are.
     */
    public final SubMenu wrapSubMenu(SubMenu object) {
        if (object instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu)object;
            if (this.subMenuMap == null) {
                this.subMenuMap = new ArrayMap<>();
            }
            SubMenu cachedSubMenu = this.subMenuMap.get(supportSubMenu);
            if (cachedSubMenu == null) {
                SubMenuWrapper wrapper = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuMap.put(supportSubMenu, wrapper);
                cachedSubMenu = wrapper;
            }
            return cachedSubMenu;
        }
        return object;
    }
}
