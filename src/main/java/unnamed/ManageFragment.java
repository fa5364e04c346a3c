package unnamed;

/**
 * The editor as DeleteOutputAction reaches it.
 */
public final class ManageFragment {
    public final SlideshowEditorFragment editor;

    public ManageFragment(SlideshowEditorFragment editor) {
        this.editor = editor;
    }
}
