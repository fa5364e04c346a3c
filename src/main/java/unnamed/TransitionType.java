/*
 * Each constant carries an explicit code equal to its position, 0 through 19, so value and
 * ordinal() agree only while the order is kept. Code that matches on value relies on these numbers
 * staying fixed if constants are added or moved.
 */
package unnamed;

/**
 * The export's transitions. Each value is the editor's effect id for the same transition (see
 * SlideshowEditorFragment.rebuildAnimators): 0-3 dynamic, 4-7 slide, 8-11 fence, 12 checkerboard,
 * 13 fade, 14 circle, 15 rect, 16-19 push.
 */
public enum TransitionType {
    DYNAMIC_VERTICAL(0),
    DYMAMIC_HORIZONTAL(1),
    DYNAMIC_LEFT_TO_RIGHT(2),
    DYNAMIC_RIGHT_TO_LEFT(3),
    SLIDE_OUT_HORIZONTAL_LEFT_TO_RIGHT(4),
    SLIDE_OUT_HORIZONTAL_RIGHT_TO_LEFT(5),
    SLIDE_OUT_VERTICAL_TOP_TO_BOTTOM(6),
    SLIDE_OUT_VERTICAL_BOTTOM_TO_TOP(7),
    FENCE_VERTICAL_LEFT_TO_RIGHT(8),
    FENCE_VERTICAL_CENTER(9),
    FENCE_HORIZONTAL_TOP_TO_BOTTOM(10),
    FENCE_HORIZONTAL_CENTER(11),
    CHECKERBOARD(12),
    FADE(13),
    CIRCLE_IN(14),
    DYNAMIC_BOTH(15),
    PUSH_LEFT_TO_RIGHT(16),
    PUSH_RIGHT_TO_LEFT(17),
    PUSH_TOP_TO_BOTTOM(18),
    PUSH_BOTTOM_TO_TOP(19);

    /**
     * Fixed at construction; this, not ordinal(), is the number that maps to effect ids.
     */
    public final int value;

    TransitionType(int value) {
        this.value = value;
    }
}
