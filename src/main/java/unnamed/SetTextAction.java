package unnamed;

public final class SetTextAction extends Lambda implements Function2
{
    public final VideoExportAction presenter;
    
    public SetTextAction(final VideoExportAction presenter) {
        super(2);
        this.presenter = presenter;
    }
    
    /**
     * On success resets the slideshow, otherwise shows the text as a message; nothing happens when
     * no view is attached.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final boolean success = (boolean)o;
        final String text = (String)o2;
        if (success) {
            final ExportView view = this.presenter.presenter.getView();
            if (view != null) {
                ((SlideshowEditorFragment)view).resetSlideshow();
            }
        }
        else {
            final ExportView view = this.presenter.presenter.getView();
            if (view != null) {
                // A null text is shown as "null".
                final String message = String.valueOf(text);
                ((SlideshowEditorFragment)view).showMessage(message);
            }
        }
        return Unit.INSTANCE;
    }
}
