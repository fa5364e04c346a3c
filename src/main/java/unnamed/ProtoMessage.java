/*
 * Lite message with three int fields, built on LiteMessageBase. dynamicMethod answers the
 * runtime's requests for new instances, builders, message info, the shared default instance and
 * the parser. The static block registers DEFAULT_INSTANCE in LiteMessageBase.defaultInstanceMap
 * when the class loads.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase<ProtoMessage, ProtoMessage.Builder> implements MessageLite {
    public static volatile MessageParser<ProtoMessage> PARSER;
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int zzbyb;
    public int zzbyc;
    public int zzdj;

    public static final class Builder extends LiteMessageBase.Builder<ProtoMessage, Builder> implements MessageLite {
        public Builder(MethodSwitchMap marker) {
            super(ProtoMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        LiteMessageBase.defaultInstanceMap.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is shifted by one to index MethodSwitchMap.switchMap, so codes start at
        // 1; unmapped cases throw UnsupportedOperationException.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER: the lock is taken only while it
                // is unset, so at most one parser is ever published.
                MessageParser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
