/*
 * Reads and writes the leading fields of an MPEG-4 AudioSpecificConfig. Parsing takes the object
 * type, sampling frequency and channel configuration in stream order from a ParsableBitArray, can
 * go on through the fields after them to reject unsupported streams, and returns the sample rate
 * paired with a channel count from CHANNEL_COUNT_BY_INDEX. buildAudioSpecificConfig packs the same
 * three fields into two bytes.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;

public final class AudioConfigUtil {
    public static final byte[] ANNEX_B_START_CODE = {0, 0, 0, 1};
    public static final int[] SAMPLE_RATE_BY_INDEX = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    public static final int[] CHANNEL_COUNT_BY_INDEX = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Passes parseExtras as false, so only the leading fields are read; bytes.length sets the
     * reader's limit.
     */
    public static Pair<Integer, Integer> parseAudioSpecificConfig(byte[] bytes) throws ParserException {
        return parseAudioSpecificConfig(new ParsableBitArray(bytes, bytes.length), false);
    }

    /**
     * A 4-bit index of 15 means an explicit 24-bit rate follows; any other index must be below 13
     * and picks from the table, e.g. index 4 gives 44100.
     */
    public static int parseSamplingFrequency(ParsableBitArray bitReader) {
        int index = bitReader.readBits(4);
        if (index == 15) {
            return bitReader.readBits(24);
        }
        Assertions.checkArgument(index < 13);
        return SAMPLE_RATE_BY_INDEX[index];
    }

    public static Pair<Integer, Integer> parseAudioSpecificConfig(ParsableBitArray bitReader, boolean parseExtras) throws ParserException {
        // A 5-bit value of 31 escapes to 6 more bits plus 32, so 31 followed by 3 gives type 35.
        int objectType = bitReader.readBits(5);
        if (objectType == 31) {
            objectType = bitReader.readBits(6) + 32;
        }
        int sampleRate = parseSamplingFrequency(bitReader);
        int channelConfig = bitReader.readBits(4);
        // Types 5 and 29 carry a second sampling frequency, which replaces the first, and a second
        // object type read with the same escape; when that second type is 22, the channel
        // configuration is read again.
        if (objectType == 5 || objectType == 29) {
            sampleRate = parseSamplingFrequency(bitReader);
            int extendedType = bitReader.readBits(5);
            objectType = extendedType == 31 ? bitReader.readBits(6) + 32 : extendedType;
            if (objectType == 22) {
                channelConfig = bitReader.readBits(4);
            }
        }
        // Each skip must match the stream layout even where the value is unused, since later reads
        // depend on the position. Unsupported object types and epConfig values 2 or 3 end in
        // ParserException.
        if (parseExtras) {
            if (!(objectType == 1 || objectType == 2 || objectType == 3 || objectType == 4 || objectType == 6 || objectType == 7 || objectType == 17)) {
                switch (objectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw new ParserException(MessageHelper.formatMessage("Unsupported audio object type: ", objectType));
                }
            }
            bitReader.skipBits(1);
            if (bitReader.readBit()) {
                bitReader.skipBits(14);
            }
            boolean extensionFlag = bitReader.readBit();
            // This check runs only after the preceding bits are read and only on this path;
            // without parseExtras a zero configuration maps to channel count 0.
            if (channelConfig == 0) {
                throw new UnsupportedOperationException();
            }
            if (objectType == 6 || objectType == 20) {
                bitReader.skipBits(3);
            }
            if (extensionFlag) {
                if (objectType == 22) {
                    bitReader.skipBits(16);
                }
                if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                    bitReader.skipBits(3);
                }
                bitReader.skipBits(1);
            }
            switch (objectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    int epConfig = bitReader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw new ParserException(MessageHelper.formatMessage("Unsupported epConfig: ", epConfig));
                    }
                    break;
                default:
                    break;
            }
        }
        int channelCount = CHANNEL_COUNT_BY_INDEX[channelConfig];
        Assertions.checkArgument(channelCount != -1);
        return Pair.create(sampleRate, channelCount);
    }

    /**
     * Keeps the low 5 bits of object type and 4 bits each of sample-rate index and channel config,
     * e.g. (2, 4, 2) gives bytes 0x12 and 0x10.
     */
    public static byte[] buildAudioSpecificConfig(int objectType, int sampleRateIndex, int channelConfig) {
        return new byte[]{(byte) (((objectType & 31) << 3) | ((sampleRateIndex >> 1) & 7)), (byte) (((sampleRateIndex << 7) & 128) | ((channelConfig << 3) & 120))};
    }
}
