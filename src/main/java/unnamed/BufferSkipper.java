/*
 * ProtoBuffer whose skipRemaining discards the unread bytes by moving the position to position
 * plus remaining, which is the limit.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends ProtoBuffer {
   public BufferSkipper(String type) {
      super(type);
   }

   @Override
   public final void skipRemaining(ByteBuffer buffer) {
      int position = buffer.position();
      Buffer plainBuffer = (Buffer)buffer;
      plainBuffer.position(buffer.remaining() + position);
   }
}
