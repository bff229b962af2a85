/*
 * Turns an HTTP response into a RouterInfoJson, using the JsonFactory held by the enclosing
 * RouterInfoParser.
 */
package com.google.android.apps.userpanel.simplelogin;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Parses a successful HTTP response into a {@link RouterInfoJson}, or returns null. */
class RouterInfoParser$1 implements HttpCallRunner.HttpURLConnectionHandler<RouterInfoJson> {
    final RouterInfoParser parser;

    public RouterInfoParser$1(RouterInfoParser parser) {
        this.parser = parser;
    }

    @Override
    public final RouterInfoJson handleConnection(final HttpURLConnection connection) throws IOException {
        final int responseCode = connection.getResponseCode();
        RouterInfoJson routerInfo = null;
        // Only status 200 is parsed. Any other code, or an IOException while parsing the body,
        // yields null, while an IOException from getResponseCode or getInputStream propagates to
        // the caller.
        if (responseCode == 200) {
            final InputStream inputStream = connection.getInputStream();
            try {
                return parser.jsonFactory.fromInputStream(inputStream, RouterInfoJson.class);
            } catch (IOException e) {
                return routerInfo;
            }
        }
        return routerInfo;
    }
}
