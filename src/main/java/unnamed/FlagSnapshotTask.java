/*
 * A plain holder of three public fields that callers set directly; nothing here validates them.
 */
package unnamed;

import android.net.Uri;
import com.google.android.libraries.phenotype.client.PhenotypeContext;

/** Writes the flags of one config package to its snapshot file. */
public class FlagSnapshotTask {
  public PhenotypeContext phenotypeContext;
  public Uri snapshotUri;
  public String configPackage;
}
