package unnamed;

import android.view.View;

/**
 * Holds one AlertController.manageScrollIndicators call with the views given at construction, so
 * it can be posted and run later.
 */
public class AlertButtonRunnable implements Runnable {

    public final AlertController controller;
    public final View contentView;
    public final View panelView;

    public AlertButtonRunnable(AlertController alertController, View contentView, View panelView) {
        super();
        controller = alertController;
        this.contentView = contentView;
        this.panelView = panelView;
    }

    @Override
    public void run() {
        AlertController.manageScrollIndicators(controller.listView, contentView, panelView);
    }
}
