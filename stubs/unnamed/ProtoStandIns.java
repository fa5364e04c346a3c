// Stand-ins for the protobuf-lite and protobuf-nano runtimes that Google Mobile Ads bundles (ads
// are not rebuilt): messages are never parsed or written.
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

interface ji2<M> {}
interface Parser<M> extends ji2<M> {}
interface ProtoParser<M> extends ji2<M> {}
interface di2 {}
interface MessageLiteOrBuilder extends di2 {}
interface ProtoMessageOrBuilder extends di2 {}

// GeneratedMessageLite, under three names
abstract class vg2<M, B> {
    static final Map<Class<?>, Object> zzhkf = new HashMap<>(), defaultInstanceMap = zzhkf;

    public abstract Object a(int method, Object arg0, Object arg1);

    static class a<M, B> { a(M defaultInstance) {} }
    static class c<M> implements Parser<M>, ProtoParser<M> { c(M defaultInstance) {} }
}
abstract class GeneratedMessageLite<M, B> extends vg2<M, B> {
    static class Builder<M, B> extends vg2.a<M, B> { Builder(M m) { super(m); } }
    static class DefaultInstanceBasedParser<M> extends vg2.c<M> { DefaultInstanceBasedParser(M m) { super(m); } }
}
abstract class LiteProtoMessage<M, B> {
    static final Map<Class<?>, Object> defaultInstanceMap = vg2.zzhkf;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    static class MessageBuilder<M, B> extends vg2.a<M, B> { MessageBuilder(M m) { super(m); } }
    static class DefaultParser<M> extends vg2.c<M> { DefaultParser(M m) { super(m); } }
}

// RawMessageInfo, under four names
class ni2 { ni2(Object defaultInstance, String info, Object[] objects) {} }
class RawMessageInfo extends ni2 { RawMessageInfo(Object m, String i, Object[] o) { super(m, i, o); } }
class ProtoSchemaInfo extends ni2 { ProtoSchemaInfo(Object m, String i, Object[] o) { super(m, i, o); } }
class MessageInfoTable extends ni2 { MessageInfoTable(Object m, String i, Object[] o) { super(m, i, o); } }

// the MethodToInvoke switch maps
class vx2 { static final int[] a = {1, 2, 3, 4, 5, 6, 7}; }
class d01 extends vx2 {}
class ProtoMethodSwitch extends vx2 { static final int[] ORDER = a, map = a; }

// enum verifiers and value maps: no value is known
interface IdVerifier { boolean isValidId(int id); }
interface ValueFilter { boolean accept(int code); }
class IdType { static IdType fromValue(int value) { return null; } }
class ResultRegistry {
    static final ResultRegistry valueMap = new ResultRegistry();
    Object lookup(int code) { return null; }
}

// protobuf-nano
class ProtoException extends IOException {}
class ProtoItem {}
class ProtoMessage2<M> {
    Object unknownFields;
    int cachedSize;
    public void writeTo(ProtoOutput output) throws ProtoException {}
    public int computeSerializedSize() { return 0; }
}
class ProtoOutput {
    static int computeStringSize(int field, String value) { return 0; }
    void writeString(int field, String value) {}
    void writeMessage(int field, ProtoItem item) {}
}
class ProtoSizes { static int computeMessageSize(int field, ProtoItem item) { return 0; } }

// the SignalSource enum; the ads' Dagger graph also uses the name for its signal sources
class SignalSource {
    static final SignalSource ENUM_SIGNAL_SOURCE_ADSHIELD = new SignalSource();
    static SignalSource fromValue(int value) { return null; }
    static IdVerifier verifier() { return id -> fromValue(id) != null; }
}
