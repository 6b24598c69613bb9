// Stand-in for the runtime of the string-hiding tool behind ad_api.StringResolver. The hidden
// strings stay hidden: it decodes nothing and returns an empty string.
package codec.text.strings.bytes.decoder;

public final class ByteDecoder {
    public String decode(byte[] key, byte[] value) {
        return "";
    }
}
