package text;

public class PrefixUtil {

    /**
     * Returns s with prefix put before it, e.g. ("audio/", "wav") gives "audio/wav".
     */
    public static String addPrefix(String prefix, String s) {
        return prefix + s;
    }
}
