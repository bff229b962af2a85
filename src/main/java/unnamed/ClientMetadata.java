/*
 * Plain mutable holder of timing, count, account, package, version, token and flag values, with no
 * behavior of its own.
 */
package unnamed;

public final class ClientMetadata {
    public long startTimeMillis;
    public long endTimeMillis;
    public int sampleCount;
    public int retryCount;
    public String accountName;
    public String packageName;
    public int versionCode;
    public String configToken;
    public EntryList clientInfo;
    public int flags;
}
