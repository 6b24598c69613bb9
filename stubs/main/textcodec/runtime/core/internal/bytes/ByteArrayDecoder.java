// Stand-in for the runtime of the string-hiding tool behind common.StringDecoder. The hidden
// strings stay hidden: it decodes nothing and returns an empty string.
package textcodec.runtime.core.internal.bytes;

public final class ByteArrayDecoder {
    public String decode(byte[] data, byte[] key) {
        return "";
    }
}
