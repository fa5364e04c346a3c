/*
 * A one-argument callback that deletes the editor's output files, then releases the editor and
 * leaves it.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteOutputAction extends Lambda implements Function1 {
   public final EditorHolder fragment;

   /**
    * The argument must be a Number, or the cast throws ClassCastException.
    */
   @Override
   public Object invoke(Object arg) {
      ((Number)arg).intValue();
      // The output path and the activity both come from the editor, so the file is deleted before
      // the editor is released.
      VideoFileHelper helper = VideoFileHelper.INSTANCE;
      // getOutputPath must not be null, because new File(null) throws NullPointerException.
      File output = new File(this.fragment.editor.getOutputPath());
      helper.deleteAllFile(output, this.fragment.editor.getActivity());
      this.fragment.editor.releaseAndExit();
      return Unit.INSTANCE;
   }

   public DeleteOutputAction(EditorHolder fragment) {
      super(1);
      this.fragment = fragment;
   }
}
