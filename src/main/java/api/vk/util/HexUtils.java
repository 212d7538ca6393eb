/*
 * Holds a hex alphabet built by AudioUtils.fromAlphabet, plus static, mutable session, token and
 * device id slots shared by all callers.
 */
package api.vk.util;

import media.util.AudioUtils;

public abstract class HexUtils {

    public static final String HEX_DIGITS = AudioUtils.fromAlphabet(16, "0123456789abcdef");

    public static ClientCredentials session;

    public static String token;

    public static String deviceId;
}
