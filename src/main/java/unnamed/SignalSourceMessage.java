/*
 * Lite message class holding one enum field, signalSource, stored as a raw int that is 2 until
 * set. The runtime drives it through dynamicMethod, whose cases build a new instance, a builder,
 * the message info table, the shared default instance and a lazily created parser. The default
 * instance is registered in LiteMessageBase.defaultInstanceMap when the class loads.
 */
package unnamed;

public final class SignalSourceMessage extends LiteMessageBase<SignalSourceMessage, SignalSourceMessage.Builder> implements MessageLite {
    public static volatile MessageParser<SignalSourceMessage> PARSER;
    public static final SignalSourceMessage DEFAULT_INSTANCE = new SignalSourceMessage();
    public int bitField;
    public int signalSource = 2;

    static {
        LiteMessageBase.defaultInstanceMap.put(SignalSourceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based and shifted to index switchMap, which maps it to the case numbers
        // below. An index outside the map throws ArrayIndexOutOfBoundsException; a mapped value
        // with no case throws UnsupportedOperationException.
        switch (SignalSourceMethodSwitch.switchMap[method - 1]) {
            case 1:
                return new SignalSourceMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", SignalSource.verifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is read once without the lock and again under the class
                // lock, so only one parser is ever created and stored.
                MessageParser<SignalSourceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSourceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // Raw values for which fromValue returns null read as ENUM_SIGNAL_SOURCE_ADSHIELD rather
        // than null.
        return signalSourceA == null ? SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD : signalSourceA;
    }

    public static final class Builder extends LiteMessageBase.Builder<SignalSourceMessage, Builder> implements MessageLite {
        public Builder(SignalSourceMethodSwitch marker) {
            super(SignalSourceMessage.DEFAULT_INSTANCE);
        }
    }
}
