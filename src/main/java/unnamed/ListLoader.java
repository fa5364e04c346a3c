package unnamed;

import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

import java.util.ArrayList;

/**
 * Loader of SignalsContract whose subclasses must implement reload and makeVideo.
 */
public abstract class ListLoader extends BaseLoader<SignalsContract> {
    public abstract void reload();

    public abstract void makeVideo(ArrayList<String> images, ArrayList<Integer> effects, String audio, ArrayList<LogoItem> logos,
                                   EditorBottomView.TransitionType mode, long totalDuration, String out);
}
