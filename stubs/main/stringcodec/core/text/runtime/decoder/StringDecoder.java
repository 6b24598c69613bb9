// Stand-in for the runtime of the string-hiding tool behind base_api_keep.ByteArrayText. The
// hidden strings stay hidden: it decodes nothing and returns an empty string.
package stringcodec.core.text.runtime.decoder;

public final class StringDecoder {
    public String decode(byte[] bytes, byte[] secret) {
        return "";
    }
}
