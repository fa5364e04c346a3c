/*
 * Parses an HEVC decoder configuration record into codec initialization data. Each parameter-set
 * NAL unit is copied out with a start code in front, giving a single start-code-delimited buffer,
 * and the NAL length-field size is returned with it. The parser makes two passes over the same
 * arrays: the first sizes the buffer and the second fills it.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {

    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;

    public HevcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.skipBytes(21);
            // Only the low two bits hold the length size minus one, so the reported length field
            // is 1 to 4 bytes.
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

            int numberOfArrays = data.readUnsignedByte();
            int csdLength = 0;
            // Remembered so the second pass can rewind and reread the same arrays.
            int csdStartPosition = data.getPosition();
            for (int i = 0; i < numberOfArrays; i++) {
                // Skips each array's type byte; only the NAL units themselves are kept.
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    // Example: two NAL units of 24 and 30 bytes give csdLength 4+24 + 4+30 = 62.
                    int nalUnitLength = data.readUnsignedShort();
                    csdLength += 4 + nalUnitLength; // Start code and NAL unit.
                    data.skipBytes(nalUnitLength);
                }
            }
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition,
                            NalUnitUtil.NAL_START_CODE.length);
                    bufferPosition += NalUnitUtil.NAL_START_CODE.length;
                    System.arraycopy(data.getData(), data.getPosition(), buffer, bufferPosition,
                            nalUnitLength);
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            // When there are no NAL units, the initialization data is null rather than an empty
            // buffer.
            List<byte[]> initializationData = csdLength == 0 ? null
                    : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing HEVC config", e);
        }
    }

}
