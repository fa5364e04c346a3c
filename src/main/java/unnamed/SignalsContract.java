package unnamed;

import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

/**
 * The slideshow editor as its presenter and its bottom panel's helpers see it.
 */
public interface SignalsContract extends CommandListener {
    void showExportResult();

    int getCurrentIndex();

    void finishActivity();

    void updateTimeForSubtitle(long fromProgress, long toProgress, String uri);

    void showExportError(String mes);

    void onExportSuccess();

    void showMessage(String message);

    void changeAnimationModel(EditorBottomView.TransitionType mode);

    // CommandListener's own defaults, which kotlinc would look for in SignalsContract$DefaultImpls.
    @Override
    default void onBusyChanged(boolean busy) {
        setBusy(busy);
    }

    @Override
    default void setProgress(int progress) {
        onProgressChanged(progress);
    }

    @Override
    default void onProgress(int progress) {
        onProgressChanged(progress);
    }
}
