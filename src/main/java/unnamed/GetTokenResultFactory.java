/*
 * Turns a dot-separated token string into a TokenResult holding the token and a claims map. The
 * second segment is base64-decoded, read as UTF-8 and parsed by JsonParser.parseJsonMap. A short
 * token, an encoding error or a parse failure each give an empty claims map instead of an
 * exception.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GetTokenResultFactory {
    private static final Logger logger = new Logger("GetTokenResultFactory");

    public static TokenResult parseToken(String token) {
        Map hashMap;
        try {
            PlayServicesPreconditions.checkNotEmpty(token);
            List parts = TextSplitter.onChar('.').splitToList(token);
            // A token with fewer than two segments has no claims part; for example "abc" splits
            // into one part and gets an empty map.
            if (parts.size() < 2) {
                JsonParser.logger.warn("Invalid idToken ".concat(String.valueOf(token)));
                hashMap = new HashMap();
            } else {
                try {
                    hashMap = JsonParser.parseJsonMap(new String(ParcelReader.decodeBase64((String) parts.get(1)), "UTF-8"));
                    // parseJsonMap returns null for an empty payload or a JSON null, which is
                    // replaced by an empty map here.
                    if (hashMap == null) {
                        hashMap = new HashMap();
                    }
                } catch (UnsupportedEncodingException e) {
                    JsonParser.logger.error("Unable to decode token", e);
                    hashMap = new HashMap();
                }
            }
        } catch (TokenParseException e2) {
            logger.error("Error parsing token claims", e2);
            hashMap = new HashMap();
        }
        return new TokenResult(token, hashMap);
    }
}
