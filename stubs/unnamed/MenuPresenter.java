// Stand-in for the menu presenter whose callback type MenuHolder (an appcompat copy) implements.
package unnamed;

public interface MenuPresenter {
    interface Callback {
    }
}
