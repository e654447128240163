/*
 * Reads the expiry of a JWT-style access token. parseExpiry splits the token on dots and decodes
 * the middle segment with decodeBase64Url. It then pulls the first numeric "exp" value out of the
 * text with a regex rather than a JSON parser. isExpiringSoon compares that expiry with a current
 * time in seconds supplied by the caller, and reports an unreadable expiry as not expiring soon.
 * isExpiringSoonDefault applies a one-day threshold when bit 4 of its mask is set.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class JwtTokenParser {
    public static final JwtTokenParser INSTANCE = new JwtTokenParser();

    private static final Regex EXP_PATTERN = new Regex("\"exp\"\\s*:\\s*(\\d+)");

    private JwtTokenParser() {
    }

    // Reads the "exp" claim from the payload segment of a three-part token.
    public final Long parseExpiry(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // Exactly three segments are required; a token with an empty segment, such as "a..c",
        // still splits into three.
        List<String> parts = StringsKt.split(StringsKt.trim(accessToken).toString(), new char[]{'.'}, false, 0);
        if (parts.size() != 3) {
            return null;
        }
        String payload = decodeBase64Url(parts.get(1));
        if (payload == null) {
            return null;
        }
        // Only the first match counts and only unquoted digits match, so "exp":"123" gives null. A
        // digit run too large for a long also gives null through toLongOrNull.
        MatchResult match = EXP_PATTERN.find(payload, 0);
        if (match != null) {
            List<String> groups = match.getGroupValues();
            if (groups != null) {
                String value = groups.get(1);
                if (value != null) {
                    return StringsKt.toLongOrNull(value);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Example: expiry 1000, now 900 and threshold 200 give 100 < 200, so true. A token already
     * past its expiry gives a negative difference and is also true.
     */
    public final boolean isExpiringSoon(String accessToken, long nowSeconds, long thresholdSeconds) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Long expiry = parseExpiry(accessToken);
        return expiry != null && ((long) expiry.longValue()) - nowSeconds < thresholdSeconds;
    }

    public static boolean isExpiringSoonDefault(JwtTokenParser jwtTokenParser, String accessToken, long nowSeconds, long thresholdSeconds, int mask, Object obj) {
        // Bit 4 of mask marks thresholdSeconds as omitted, and 86400 s is one day; the trailing
        // Object is ignored.
        if ((mask & 4) != 0) {
            thresholdSeconds = 86400;
        }
        return jwtTokenParser.isExpiringSoon(accessToken, nowSeconds, thresholdSeconds);
    }

    // Decodes standard or URL-safe base64 up to the first padding character; null on any other character.
    private final String decodeBase64Url(String input) {
        // Initial capacity is three quarters of the input length, since four base64 characters
        // decode to three bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() * 3 / 4);
        int bits = 0;
        int bitCount = 0;
        int length = input.length();
        for (int index = 0; index < length; index++) {
            int value = input.charAt(index);
            // Maps A-Z to 0-25, a-z to 26-51 (97-71=26) and 0-9 to 52-61 (48+4=52). '-' or '+' map
            // to 62 and '_' or '/' to 63, so both alphabets are accepted. '=' ends decoding, and
            // any other character, whitespace included, makes the result null.
            if (65 <= value && value < 91) {
                value -= 65;
            } else if (97 <= value && value < 123) {
                value -= 71;
            } else if (48 <= value && value < 58) {
                value += 4;
            } else if (value == 45 || value == 43) {
                value = 62;
            } else if (value != 95 && value != 47) {
                if (value == 61) {
                    break;
                }
                return null;
            } else {
                value = 63;
            }
            // Keeping 16 bits is enough: at most 5 bits remain after a byte is written, so the
            // buffer never holds more than 11 pending bits. Two characters supply 12 bits, one
            // byte is written, and 4 bits carry over.
            bits = ((bits << 6) | value) & 0xffff;
            bitCount += 6;
            // Leftover bits fewer than 8 at the end are dropped, which is how unpadded input
            // decodes.
            if (bitCount >= 8) {
                bitCount -= 8;
                out.write((bits >> bitCount) & 255);
            }
        }
        byte[] byteArray = out.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        // Invalid UTF-8 sequences are replaced with the replacement character rather than
        // rejected.
        return new String(byteArray, Charsets.UTF_8);
    }
}
