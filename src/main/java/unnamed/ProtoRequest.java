/*
 * Protocol-buffer message with an optional string label as field 1 and a repeated nested item list
 * as field 2. writeTo emits the label, then each item, then whatever the base class writes.
 * computeSerializedSize adds up the encoded sizes of the label and items, applying the same null
 * skips.
 */
package unnamed;

public final class ProtoRequest extends NanoMessage<ProtoRequest> {
   /**
    * Starts as an empty array rather than null, so a new message writes no items.
    */
   public ProtoItem[] items = new ProtoItem[0];
   public String label = null;

   public ProtoRequest() {
      // unknownFields null and cachedSize -1 mark a new message with no preserved extra fields and
      // no size computed yet.
      this.unknownFields = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(ProtoOutput output) throws ProtoException {
      String label = this.label;
      if(label != null) {
         output.writeString(1, label);
      }

      ProtoItem[] items = this.items;
      if(items != null && items.length > 0) {
         int index = 0;

         while(true) {
            ProtoItem[] current = this.items;
            if(index >= current.length) {
               break;
            }

            ProtoItem item = current[index];
            // Null entries are skipped rather than written as empty messages.
            if(item != null) {
               output.writeMessage(2, item);
            }

            ++index;
         }
      }

      super.writeTo(output);
   }

   @Override
   public final int computeSerializedSize() {
      super.computeSerializedSize();
      String label = this.label;
      int size = 0;
      if(label != null) {
         // Example: the label "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
         size = 0 + ProtoOutput.computeStringSize(1, label);
      }

      ProtoItem[] items = this.items;
      if(items != null && items.length > 0) {
         int index = 0;

         while(true) {
            ProtoItem[] current = this.items;
            if(index >= current.length) {
               break;
            }

            ProtoItem item = current[index];
            if(item != null) {
               size += ProtoSizes.computeMessageSize(2, item);
            }

            ++index;
         }
      }

      return size;
   }
}
