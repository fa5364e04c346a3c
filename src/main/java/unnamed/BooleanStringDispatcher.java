package unnamed;

public final class BooleanStringDispatcher extends o34 implements e34 {
    public final MusicFragment fragment;

    public BooleanStringDispatcher(MusicFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object a(Object bool, Object message) {
        BooleanStringDispatcher booleanStringDispatcher;
        boolean areSame = (Boolean) bool;
        String message2 = (String) message;
        // When the flag is true the message is ignored and the selection confirmed; otherwise only
        // the message is shown.
        if (areSame) {
            booleanStringDispatcher = this;
            booleanStringDispatcher.fragment.confirmSelection();
        } else {
            booleanStringDispatcher = this;
            booleanStringDispatcher.fragment.showMessage(message2);
        }
        return s24.a;
    }
}
