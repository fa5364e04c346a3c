package unnamed;

import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

public final class EditorBottomViewSwitchMap2 {
   /**
    * Maps each Tab ordinal to a switch case number from 1 to 3. Tabs not listed stay 0 and fall to
    * the default case.
    */
   public static final int[] $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Tab = new int[EditorBottomView.Panel.values().length];

   static {
      $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Tab[EditorBottomView.Panel.ANIM.ordinal()] = 1;
      $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Tab[EditorBottomView.Panel.MUSIC.ordinal()] = 2;
      $SwitchMap$com$dorvetor$videoslideshow$view$editor$EditorBottomView$Tab[EditorBottomView.Panel.STATUS.ordinal()] = 3;
   }
}
