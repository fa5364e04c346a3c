package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanStringDispatcher extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    public final MusicFragment fragment;

    public BooleanStringDispatcher(MusicFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean bool, String message) {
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
        return Unit.INSTANCE;
    }
}
