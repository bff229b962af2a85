// Stand-in for Phenotype's client context: the executor flag work runs on and the file storage of its snapshots.
package com.google.android.libraries.phenotype.client;

import java.util.concurrent.Executor;
import unnamed.FileStorage;

public class PhenotypeContext {
  public Executor executor;
  public FileStorage storage;

  public Executor b() {
    return this.executor;
  }

  public FileStorage f() {
    return this.storage;
  }
}
