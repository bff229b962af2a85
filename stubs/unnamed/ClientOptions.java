// Stand-in for Firebase's FirebaseOptions under the name Chime uses: the ids a Firebase app is set up with.
package unnamed;

public final class ClientOptions {
  public final String applicationId;
  public final String apiKey;
  public final String databaseUrl;
  public final String gaTrackingId;
  public final String gcmSenderId;
  public final String storageBucket;
  public final String projectId;

  /**
   * FirebaseOptions refuses an empty application id; this constructor checks nothing.
   */
  public ClientOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
      String gcmSenderId, String storageBucket, String projectId) {
    this.applicationId = applicationId;
    this.apiKey = apiKey;
    this.databaseUrl = databaseUrl;
    this.gaTrackingId = gaTrackingId;
    this.gcmSenderId = gcmSenderId;
    this.storageBucket = storageBucket;
    this.projectId = projectId;
  }
}
