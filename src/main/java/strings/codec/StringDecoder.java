package strings.codec;

/**
 * The one StringDecoder the code calls. The program's own strings are kept hidden behind it;
 * decode hands its text back as given, undecoded.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        // The key plays no part in the result.
        return text;
    }
}
