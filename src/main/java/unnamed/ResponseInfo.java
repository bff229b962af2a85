/*
 * Holds a key, a code and optional headers, or wraps a ResponseInfoStub with key null and code 0.
 * getHeaders returns an empty map rather than null when no headers were given.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ResponseInfo {
    
    public final String key;
    public final int code;
    private Map headers;

    public ResponseInfo(String s, int i) {
        key = s;
        code = i;
    }

    public final Map getHeaders() {
        Object obj1 = headers;
        Object obj = obj1;
        // Collections.emptyMap rejects changes, so callers must not modify the result when no
        // headers were given.
        if (obj1 == null) {
            obj = Collections.emptyMap();
        }
        return ((java.util.Map) (obj));
    }

    /** An ad's response info, read through its binder. */
    public ResponseInfoStub responseInfoStub;

    public ResponseInfo(ResponseInfoStub responseInfoStub) {
        this(null, 0);
        this.responseInfoStub = responseInfoStub;
    }

    public ResponseInfo(String s, Map map, int i) {
        key = s;
        headers = map;
        code = i;
    }
}
