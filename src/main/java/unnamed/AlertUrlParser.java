/*
 * Turns received alert groups into per-group lists of critical alerts and stores them on the
 * AccountModel. For each entry whose target type is 1, it splits the target URL into scheme, host,
 * path, query and fragment, parses the query into name/value pairs, and builds a CriticalAlert
 * only when the rfn, rfnc and eid parameters are all present. Entries with another target type or
 * missing parameters are logged and dropped, and groups left with no alerts are omitted from the
 * map. The finished map replaces the model's alerts before an absent value is published.
 */
package unnamed;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.Map;

public final class AlertUrlParser implements AlertListener {
    public final AccountModel controller;

    public AlertUrlParser(AccountModel controller) {
        this.controller = controller;
    }

    @Override
    public final void onAlertsReceived(Map alertGroups) {
        MapBuilder alerts = new MapBuilder();
        for (Map.Entry<String, AlertGroup> entry : ((Map<String, AlertGroup>) alertGroups).entrySet()) {
            AlertGroup alertGroup = entry.getValue();
            CardList alertList;
            // A null or empty group maps to the shared empty list, which the isEmpty check below
            // then keeps out of the result.
            if (alertGroup == null || alertGroup.items.isEmpty()) {
                int d = CardList.CHARACTERISTICS;
                alertList = CountedList.EMPTY;
            } else {
                ImmutableListBuilder builder = new ImmutableListBuilder();

                for (AlertEntry alertEntry : alertGroup.items) {
                    String accountId = alertGroup.id;
                    CriticalAlert criticalAlert = (CriticalAlert) null;
                    TargetSpec target = alertEntry.target;
                    // A missing target is treated as TargetSpec.DEFAULT.
                    TargetSpec targetSpec = target == null ? TargetSpec.DEFAULT : target;
                    int type = targetSpec.type;
                    boolean octarine = false;
                    // Maps target type 0 to 2, type 1 to 3 and anything else to 0; only 3 sends
                    // the entry on to URL parsing.
                    switch (type != 0 ? type != 1 ? 0 : 3 : 2) {
                        case 2:
                            break;
                        case 3:
                            octarine = true;
                            break;
                    }
                    if (octarine) {
                        String url = targetSpec.url;
                        Charset charset = UrlEncoding.defaultCharset;
                        // The getClass calls act as null checks: a null URL or charset throws
                        // NullPointerException here.
                        url.getClass();
                        charset.getClass();

                        int pos;
                        for (pos = 0; pos < url.length() && ":/\\?#".indexOf(url.charAt(pos)) < 0; pos++) {
                        }

                        String scheme;
                        if (pos > 0 && url.startsWith(":", pos)) {
                            scheme = url.substring(0, pos);
                            pos++;
                        } else {
                            // Without a scheme, parsing restarts from 0, so a relative URL such as
                            // "/p" keeps its leading slash in the path.
                            pos = 0;
                            scheme = null;
                        }

                        String host;
                        // A host follows only a double slash and runs to the next '/', '\\', '?'
                        // or '#'; in the example host is "h" and pos moves to 9.
                        if (url.startsWith("//", pos)) {
                            pos += 2;
                            int hostEnd;
                            for (hostEnd = pos; hostEnd < url.length() && "/\\?#".indexOf(url.charAt(hostEnd)) < 0; hostEnd++) {
                            }

                            host = url.substring(pos, hostEnd);
                            pos = hostEnd;
                        } else {
                            host = null;
                        }

                        int len;
                        // The path runs to the first '?' or '#', and an empty path becomes null;
                        // in the example it is "/p", ending at 11.
                        for (len = pos; len < url.length() && "?#".indexOf(url.charAt(len)) < 0; len++) {
                        }

                        String path;
                        if (len > pos) {
                            path = url.substring(pos, len);
                        } else {
                            path = null;
                        }

                        String query;
                        if (url.startsWith("?", len)) {
                            int queryStart = len + 1;
                            // 35 is '#', so the query stops at the fragment or at the end; in the
                            // example it is "a=1" and len ends at 15.
                            while (len < url.length() && url.charAt(len) != 35) {
                                len++;
                            }
                            query = url.substring(queryStart, len);
                        } else {
                            query = null;
                        }

                        String fragment;
                        // Everything after '#' is the fragment, "f" in the example.
                        if (url.startsWith("#", len)) {
                            len++;
                            fragment = url.substring(len);
                        } else {
                            fragment = null;
                        }

                        UrlParts parts;
                        // The raw URL is kept only when the scheme is absent or already normalized
                        // and the default charset is used; otherwise the parts are built without
                        // it.
                        if (scheme != null && !scheme.equals(UrlParts.normalizeScheme(scheme))
                                || !UrlEncoding.defaultCharset.equals(charset)) {
                            parts = new UrlParts(scheme, host, path, query, fragment, charset);
                        } else {
                            parts = new UrlParts(scheme, host, path, query, fragment, charset, url);
                        }

                        // Query parameters are parsed on first need and cached on the parts
                        // object; a null raw query yields QueryParams.EMPTY.
                        if (parts.params == null) {
                            String rawQuery = parts.rawQuery;
                            QueryParams queryParams;
                            if (rawQuery == null) {
                                queryParams = QueryParams.EMPTY;
                            } else {
                                Charset charset2 = parts.charset;
                                charset2.getClass();
                                QueryParams parsed = new QueryParams(new ParamMapBuilder(12));
                                if (!rawQuery.isEmpty()) {
                                    String testName = charset2.name();
                                    int testLen = testName.length();
                                    // Charset names ending in SHIFT_JIS or WINDOWS-31J, compared
                                    // without regard to case, are flagged for decode.
                                    boolean isShiftJis = (testLen >= 9 &&
                                        testName.regionMatches(true, testLen - 9, "SHIFT_JIS", 0, 9)) ||
                                        (testLen >= 11 && testName.regionMatches(true, testLen - 11, "WINDOWS-31J", 0, 11));

                                    int start = 0;
                                    // Each pass takes the text up to the next '&'; an '=' past
                                    // that '&' belongs to a later pair and is ignored. For "a=1&b"
                                    // the pairs are (a, "1") and (b, ""). The loop runs while
                                    // start is at most the length, so a trailing '&' adds one more
                                    // pair from an empty range.
                                    while (start <= rawQuery.length()) {
                                        int ampIndex = rawQuery.indexOf('&', start);
                                        if (ampIndex == -1) {
                                            ampIndex = rawQuery.length();
                                        }
                                        int eqIndex = rawQuery.indexOf('=', start);
                                        if (eqIndex > ampIndex) {
                                            eqIndex = -1;
                                        }

                                        String name = QueryParams.decode(rawQuery, start, eqIndex == -1 ? ampIndex : eqIndex, charset2, isShiftJis);
                                        String encodedValue;
                                        if (eqIndex == -1) {
                                            encodedValue = "";
                                        } else {
                                            int valueStart = eqIndex + 1;
                                            encodedValue = QueryParams.decode(rawQuery, valueStart, ampIndex, charset2, isShiftJis);
                                        }

                                        parsed.put(name, encodedValue);
                                        start = ampIndex + 1;
                                    }
                                }
                                ParamMap paramsBuilder = parsed.map;
                                // The collected pairs are wrapped in an ImmutableParamMap before
                                // being cached.
                                queryParams = new QueryParams(new ImmutableParamMap(paramsBuilder));
                            }

                            parts.params = queryParams;
                        }

                        QueryParams params = parts.params;
                        String rfn = CriticalAlert.getParam(params, "rfn");
                        String rfnc = CriticalAlert.getParam(params, "rfnc");
                        String eid = CriticalAlert.getParam(params, "eid");
                        // All three parameters are required; if any is missing the entry is logged
                        // and skipped.
                        if (rfn == null || rfnc == null || eid == null) {
                            Log.e("OneGoogle", "Critical alert URL data is not valid.");
                        } else {
                            criticalAlert = new CriticalAlert(accountId, alertEntry, rfn, rfnc, eid);
                        }
                    } else {
                        Log.e("OneGoogle", "Target type of Critical alert data is not of type Octarine.");
                    }
                    if (criticalAlert != null) {
                        builder.add(criticalAlert);
                    }
                }
                alertList = builder.build();
            }

            // Only non-empty lists are added, so every key in the map has at least one alert.
            if (!alertList.isEmpty()) {
                alerts.put(entry.getKey(), (Object) alertList);
            }
        }

        AccountModel model = controller;
        model.alerts = alerts.build();
        // The alerts field is set before publish is called, so anything publish triggers reads the
        // new map.
        ErrorMapper.publish(model, Absent.INSTANCE);
    }
}
