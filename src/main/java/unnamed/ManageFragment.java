package unnamed;

/**
 * The editor as FileShareHandler reaches it.
 */
public final class ManageFragment {
    public final SlideshowEditorFragment editor;

    public ManageFragment(SlideshowEditorFragment editor) {
        this.editor = editor;
    }
}
