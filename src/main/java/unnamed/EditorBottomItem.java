package unnamed;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

public class EditorBottomItem {
    public final int iconRes;

    public final String getName() {
        return name;
    }

    public final String name;

    public final EditorBottomView.TransitionType mode;

    public boolean shuffled;

    // Each set bit of mask makes the matching argument take its default value
    public EditorBottomItem(int iconRes, String name, EditorBottomView.TransitionType mode, boolean shuffled, int mask) {
        if(((mask&1)) != 0){
            iconRes = R.drawable.iconboder;
        }
        if(((mask&8)) != 0){
            shuffled = mode == EditorBottomView.TransitionType.SHUFFLE;
        }
        if (name == null) {
            Intrinsics.throwParameterIsNullException("name");
            throw null;
        }
        if (mode == null) {
            Intrinsics.throwParameterIsNullException("mode");
            throw null;
        }
        this.iconRes = iconRes;
        this.name = name;
        this.mode = mode;
        this.shuffled = shuffled;
    }
}
