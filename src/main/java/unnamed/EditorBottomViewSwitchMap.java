/*
 * A lookup table, built once when the class loads, that lets a switch on Panel use fixed case
 * numbers.
 */
package unnamed;

import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

public final class EditorBottomViewSwitchMap {
   /**
    * Maps each Panel ordinal to a switch case number from 1 to 3. Panels not listed stay 0 and fall to
    * the default case.
    */
   public static final int[] $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Panel = new int[EditorBottomView.Panel.values().length];

   static {
      // For example, the slot at MUSIC's ordinal holds 2, so a switch on MUSIC takes case 2.
      $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Panel[EditorBottomView.Panel.ANIM.ordinal()] = 1;
      $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Panel[EditorBottomView.Panel.MUSIC.ordinal()] = 2;
      $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Panel[EditorBottomView.Panel.STATUS.ordinal()] = 3;
   }
}
