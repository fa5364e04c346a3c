/*
 * Implements MenuPresenter.Callback and keeps a MenuBuilder in a public field.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuHolder implements MenuPresenter.Callback {

    public MenuBuilder menu;
}
