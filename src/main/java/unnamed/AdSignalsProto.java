/*
 * Protobuf-lite message holding an enabled flag, an int code and a presence bitfield.
 * dynamicMethod answers the lite runtime's requests for new instances, builders, message info, the
 * default instance and a lazily built parser.
 */
package unnamed;

public final class AdSignalsProto extends GeneratedMessageLite<AdSignalsProto, AdSignalsProto.Builder> implements MessageLiteOrBuilder {
   /**
    * Filled lazily in dynamicMethod; volatile so the double-checked creation publishes a fully
    * built parser.
    */
   public static volatile Parser<AdSignalsProto> parser;
   public static final AdSignalsProto DEFAULT_INSTANCE = new AdSignalsProto();
   public boolean enabled;
   public int code;
   public int bitField0;

   static {
      // Registers the default instance when the class loads so the lite runtime can look it up by
      // class.
      GeneratedMessageLite.defaultInstanceMap.put(AdSignalsProto.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The method number is 1-based, hence the minus one before indexing ProtoMethodSwitch.map;
      // unmapped values throw UnsupportedOperationException.
      switch (ProtoMethodSwitch.map[method - 1]) {
      case 1:
         return new AdSignalsProto();
      case 2:
         return new AdSignalsProto.Builder(null);
      case 3: {
         // Field descriptor data passed with the default instance to RawMessageInfo.
         Object[] objects = {"", "", ""};
         AdSignalsProto defaultInstance = AdSignalsProto.DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      }
      case 4:
         return AdSignalsProto.DEFAULT_INSTANCE;
      case 5: {
         Parser result = AdSignalsProto.parser;
         if (result == null) {
            // Checked again inside the lock so that two racing threads build only one parser.
            synchronized (AdSignalsProto.class) {
               result = AdSignalsProto.parser;
               if (result == null) {
                  result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(AdSignalsProto.DEFAULT_INSTANCE);
                  AdSignalsProto.parser = result;
               }
            }
         }
         return result;
      }
      case 6:
         return (byte) 1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<AdSignalsProto, AdSignalsProto.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(AdSignalsProto.DEFAULT_INSTANCE);
      }

      public Builder(ProtoMethodSwitch marker) {
         super(AdSignalsProto.DEFAULT_INSTANCE);
      }
   }
}
