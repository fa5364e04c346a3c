// Stand-ins for the protobuf-lite and protobuf-nano runtimes that Google Mobile Ads bundles (ads
// are not rebuilt): messages are never parsed or written.
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

interface MessageParser<M> {}
interface Parser<M> extends MessageParser<M> {}
interface ProtoParser<M> extends MessageParser<M> {}
interface MessageLite {}
interface MessageLiteOrBuilder extends MessageLite {}
interface ProtoMessageOrBuilder extends MessageLite {}

// GeneratedMessageLite, under three names
abstract class LiteMessageBase<M, B> {
    /**
     * A plain HashMap; protobuf-lite keeps default instances in a ConcurrentHashMap.
     */
    static final Map<Class<?>, Object> defaultInstanceMap = new HashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    static class Builder<M, B> { Builder(M defaultInstance) {} }
    /**
     * Ignores the instance and parses nothing; protobuf-lite's parser builds messages from it.
     */
    static class DefaultInstanceBasedParser<M> implements Parser<M>, ProtoParser<M> { DefaultInstanceBasedParser(M defaultInstance) {} }
}
abstract class GeneratedMessageLite<M, B> extends LiteMessageBase<M, B> {
    static class Builder<M, B> extends LiteMessageBase.Builder<M, B> { Builder(M defaultInstance) { super(defaultInstance); } }
    static class DefaultInstanceBasedParser<M> extends LiteMessageBase.DefaultInstanceBasedParser<M> { DefaultInstanceBasedParser(M defaultInstance) { super(defaultInstance); } }
}
abstract class LiteProtoMessage<M, B> {
    static final Map<Class<?>, Object> defaultInstanceMap = LiteMessageBase.defaultInstanceMap;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    static class MessageBuilder<M, B> extends LiteMessageBase.Builder<M, B> { MessageBuilder(M defaultInstance) { super(defaultInstance); } }
    static class DefaultParser<M> extends LiteMessageBase.DefaultInstanceBasedParser<M> { DefaultParser(M defaultInstance) { super(defaultInstance); } }
}

// RawMessageInfo, under four names
class MessageInfo { MessageInfo(Object defaultInstance, String info, Object[] objects) {} }
class RawMessageInfo extends MessageInfo { RawMessageInfo(Object defaultInstance, String info, Object[] objects) { super(defaultInstance, info, objects); } }
class ProtoSchemaInfo extends MessageInfo { ProtoSchemaInfo(Object defaultInstance, String info, Object[] objects) { super(defaultInstance, info, objects); } }
class MessageInfoTable extends MessageInfo { MessageInfoTable(Object defaultInstance, String info, Object[] objects) { super(defaultInstance, info, objects); } }

// the MethodToInvoke switch maps
class MethodSwitchMap { static final int[] switchMap = {1, 2, 3, 4, 5, 6, 7}; }
class SignalSourceMethodSwitch extends MethodSwitchMap {}
class ProtoMethodSwitch extends MethodSwitchMap { static final int[] ORDER = switchMap, map = switchMap; }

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
class NanoMessage<M> {
    Object unknownFields;
    int cachedSize;
    public void writeTo(ProtoOutput output) throws ProtoException {}
    public int computeSerializedSize() { return 0; }
}
class ProtoOutput {
    /**
     * Always 0; protobuf-nano adds the tag size to the string's encoded length.
     */
    static int computeStringSize(int field, String value) { return 0; }
    /**
     * Writes nothing; protobuf-nano writes the tag and the string's UTF-8 bytes.
     */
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
