package unnamed;

/** Kotlin coroutine helpers under their short name: j runs a job to its end on the calling thread. */
public final class kkm {
  private kkm() {}

  /** Rethrows the failure a resumed coroutine was given (Kotlin's Result.throwOnFailure). */
  public static void ba(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }

  public static void j(Runnable job) {
    job.run();
  }

  /** Copies the whole input stream to the output stream; the number of bytes copied. */
  public static long h(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
    long copied = 0;
    byte[] buffer = new byte[8192];
    int read;
    while ((read = in.read(buffer)) >= 0) {
      out.write(buffer, 0, read);
      copied += read;
    }
    return copied;
  }

  /** Copies source[startIndex, endIndex) into destination at destinationOffset (Kotlin's copyInto). */
  public static byte[] aL(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    return destination;
  }

  /** Closes the resource after a block; a failure in close is added to the block's failure (Kotlin's closeFinally). */
  public static void f(java.io.Closeable resource, Throwable cause) throws java.io.IOException {
    if (resource == null) {
      return;
    }
    if (cause == null) {
      resource.close();
      return;
    }
    try {
      resource.close();
    } catch (Throwable closeFailure) {
      cause.addSuppressed(closeFailure);
    }
  }

  /** The size of a collection, or 10 for another iterable (Kotlin's collectionSizeOrDefault). */
  public static int as(Iterable<?> iterable) {
    return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
  }

  /** A new mutable list of the collection's elements (Kotlin's toMutableList). */
  public static java.util.List aj(java.util.Collection collection) {
    return new java.util.ArrayList(collection);
  }

  /**
   * The elements joined with the separator (Kotlin's joinToString with defaults): mask bit 1 takes
   * the default separator ", ", bit 2 leaves out the prefix, bit 4 the postfix; the transform slot
   * is unused.
   */
  public static String au(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    if ((mask & 1) != 0) {
      separator = ", ";
    }
    StringBuilder out = new StringBuilder();
    if ((mask & 2) == 0 && prefix != null) {
      out.append(prefix);
    }
    boolean first = true;
    for (Object item : items) {
      if (!first) {
        out.append(separator);
      }
      first = false;
      out.append(item);
    }
    if ((mask & 4) == 0 && postfix != null) {
      out.append(postfix);
    }
    return out.toString();
  }
}
