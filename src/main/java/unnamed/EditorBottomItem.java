/*
 * Holds the data for one entry in the editor's bottom bar: an icon resource, a display name, a
 * transition type and a mutable shuffled flag. The five-argument constructor fills in defaults
 * according to the mask bits. The three-argument constructor passes mask 8, so shuffled follows
 * the mode.
 */
package unnamed;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

import kotlin.jvm.internal.Intrinsics;

public class EditorBottomItem {
    public final int iconRes;

    public final String getName() {
        return name;
    }

    public final String name;

    public final EditorBottomView.TransitionType mode;

    public boolean shuffled;

    // Only the shuffle item starts marked.
    public EditorBottomItem(int iconRes, String name, EditorBottomView.TransitionType mode) {
        this(iconRes, name, mode, false, 8);
    }

    // Each set bit of mask makes the matching argument take its default value
    public EditorBottomItem(int iconRes, String name, EditorBottomView.TransitionType mode, boolean shuffled, int mask) {
        // Bit 1 swaps in a default drawable; with mask 8 alone, the icon that was passed in is
        // kept.
        if(((mask&1)) != 0){
            iconRes = R.drawable.iconboder;
        }
        if(((mask&8)) != 0){
            shuffled = mode == EditorBottomView.TransitionType.SHUFFLE;
        }
        // A null name or mode fails the Kotlin null check, which throws before any field is set.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (mode == null) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            throw null;
        }
        this.iconRes = iconRes;
        this.name = name;
        this.mode = mode;
        this.shuffled = shuffled;
    }
}
