package unnamed;

public final class ProtoMessage extends vg2<ProtoMessage, ProtoMessage.Builder> implements di2 {
    public static volatile ji2<ProtoMessage> PARSER;
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int zzbyb;
    public int zzbyc;
    public int zzdj;

    public static final class Builder extends vg2.a<ProtoMessage, Builder> implements di2 {
        public Builder(vx2 vx) {
            super(ProtoMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        vg2.zzhkf.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int i, Object obj, Object obj2) {
        switch (vx2.a[i - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new ni2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ji2<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new vg2.c<>(DEFAULT_INSTANCE);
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
