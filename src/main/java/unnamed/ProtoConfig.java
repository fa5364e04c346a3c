/*
 * Message type with six string fields and a bit field, all strings starting empty. A shared
 * default instance is created and then registered in a static map when the class loads.
 * dynamicMethod answers numbered requests with a new message, a new builder, schema info, the
 * default instance or a lazily created parser.
 */
package unnamed;

public final class ProtoConfig extends LiteProtoMessage<ProtoConfig, ProtoConfig.Builder> implements ProtoMessageOrBuilder {
    public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    /**
     * volatile together with the double check in dynamicMethod makes every caller see one parser
     * instance built under the class lock.
     */
    public static volatile ProtoParser<ProtoConfig> PARSER;
    public int bitField;
    public String zzem = "";
    public String zzen = "";
    public String zzel = "";
    public String zzek = "";
    public String subtitle = "";
    public String title = "";

    public static final class Builder extends LiteProtoMessage.MessageBuilder<ProtoConfig, Builder> implements ProtoMessageOrBuilder {
        public Builder(ProtoMethodSwitch methodSwitch) {
            super(ProtoConfig.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based; it is looked up in ORDER to pick a case, and an unmatched
        // result throws.
        switch (ProtoMethodSwitch.ORDER[method - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new Builder(null);
            case 3:
                // The schema lists the field names zzek, zzel, zzem and zzen after three empty
                // entries.
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "zzek", "zzel", "zzem", "zzen"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<ProtoConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        // Checked again inside the lock, because another thread may have created
                        // the parser while this one waited.
                        if (parser == null) {
                            parser = new LiteProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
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

    public final String getTitle() {
        return this.title;
    }

    public final String getLanguage() {
        // The language is stored in the zzen field.
        return this.zzen;
    }

    static {
        LiteProtoMessage.defaultInstanceMap.put(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
