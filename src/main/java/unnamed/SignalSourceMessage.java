package unnamed;

public final class SignalSourceMessage extends vg2<SignalSourceMessage, SignalSourceMessage.Builder> implements di2 {
    public static volatile ji2<SignalSourceMessage> PARSER;
    public static final SignalSourceMessage DEFAULT_INSTANCE = new SignalSourceMessage();
    public int bitField;
    public int signalSource = 2;

    static {
        vg2.zzhkf.put(SignalSourceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int i, Object obj, Object obj2) {
        switch (d01.a[i - 1]) {
            case 1:
                return new SignalSourceMessage();
            case 2:
                return new Builder((d01) null);
            case 3:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", SignalSource.verifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ji2<SignalSourceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSourceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new vg2.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final SignalSource getSignalSource() {
        SignalSource signalSourceA = SignalSource.fromValue(this.signalSource);
        return signalSourceA == null ? SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD : signalSourceA;
    }

    public static final class Builder extends vg2.a<SignalSourceMessage, Builder> implements di2 {
        public Builder(d01 d) {
            super(SignalSourceMessage.DEFAULT_INSTANCE);
        }
    }
}
