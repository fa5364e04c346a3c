/*
 * Only wraps the editor fragment, fixed at construction.
 */
package unnamed;

/**
 * The editor as DeleteOutputAction reaches it.
 */
public final class EditorHolder {
    public final SlideshowEditorFragment editor;

    public EditorHolder(SlideshowEditorFragment editor) {
        this.editor = editor;
    }
}
