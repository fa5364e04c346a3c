/*
 * Contract for objects that can be paused and later resumed.
 */
package unnamed;

public interface Pausable {
   void pause();

   void resume();
}
