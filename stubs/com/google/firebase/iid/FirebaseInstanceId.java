// Stand-in for Firebase's FirebaseInstanceId: one instance-id holder per Firebase app.
package com.google.firebase.iid;

import java.util.HashMap;
import java.util.Map;
import unnamed.FirebaseClient;

public final class FirebaseInstanceId {
  private static final Map<FirebaseClient, FirebaseInstanceId> INSTANCES = new HashMap<>();

  public final FirebaseClient app;

  private FirebaseInstanceId(FirebaseClient app) {
    this.app = app;
  }

  public static synchronized FirebaseInstanceId getInstance(FirebaseClient app) {
    FirebaseInstanceId id = INSTANCES.get(app);
    if (id == null) {
      id = new FirebaseInstanceId(app);
      INSTANCES.put(app, id);
    }
    return id;
  }
}
