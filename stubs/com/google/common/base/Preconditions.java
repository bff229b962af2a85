// Stand-in for Guava's base Preconditions: argument, state, null and index checks, with %s message templates.
package com.google.common.base;

public final class Preconditions {
  private Preconditions() {
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object p0) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(p0));
    }
  }

  public static void checkArgument(boolean expression, String p0, char p1) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1));
    }
  }

  public static void checkArgument(boolean expression, String p0, char p1, char p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, int p1) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1));
    }
  }

  public static void checkArgument(boolean expression, String p0, int p1, int p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, int p1, long p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, int p1, Object p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, long p1) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1));
    }
  }

  public static void checkArgument(boolean expression, String p0, long p1, long p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, long p1, Object p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, Object p1) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1));
    }
  }

  public static void checkArgument(boolean expression, String p0, Object p1, int p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, Object p1, Object p2) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2));
    }
  }

  public static void checkArgument(boolean expression, String p0, Object p1, Object p2, Object p3) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2, p3));
    }
  }

  public static void checkArgument(boolean expression, String p0, Object p1, Object p2, Object p3, Object p4) {
    if (!expression) {
      throw new IllegalArgumentException(format(p0, p1, p2, p3, p4));
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object p0) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(p0));
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String p0, Object p1) {
    if (reference == null) {
      throw new NullPointerException(format(p0, p1));
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object p0) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(p0));
    }
  }

  public static void checkState(boolean expression, String p0, char p1, char p2) {
    if (!expression) {
      throw new IllegalStateException(format(p0, p1, p2));
    }
  }

  public static void checkState(boolean expression, String p0, int p1) {
    if (!expression) {
      throw new IllegalStateException(format(p0, p1));
    }
  }

  public static void checkState(boolean expression, String p0, long p1) {
    if (!expression) {
      throw new IllegalStateException(format(p0, p1));
    }
  }

  public static void checkState(boolean expression, String p0, Object p1) {
    if (!expression) {
      throw new IllegalStateException(format(p0, p1));
    }
  }

  public static void checkState(boolean expression, String p0, Object p1, Object p2) {
    if (!expression) {
      throw new IllegalStateException(format(p0, p1, p2));
    }
  }

  public static int checkElementIndex(int index, int size) {
    // Unlike Guava, a negative size is not rejected with IllegalArgumentException, and the wording
    // differs from Guava's "index (5) must be less than size (3)".
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
    }
    return index;
  }

  public static int checkPositionIndex(int index, int size) {
    // Unlike Guava, a negative size is not rejected, and the wording differs from Guava's "index
    // (5) must not be greater than size (3)".
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + "]");
    }
    return index;
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    // Unlike Guava, a negative size is not rejected, and one shared message replaces Guava's
    // separate start and end index messages.
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException("[" + start + ", " + end + ") out of [0, " + size + "]");
    }
  }

  private static String format(String template, Object... args) {
    StringBuilder out = new StringBuilder();
    int from = 0;
    int i = 0;
    // Arguments beyond the %s slots are dropped, unlike Guava, which appends them in square
    // brackets: format("a %s", 1, 2) gives "a 1" here and "a 1 [2]" in Guava. A null template
    // throws NullPointerException here, where Guava prints "null".
    for (int at; i < args.length && (at = template.indexOf("%s", from)) >= 0; i++) {
      out.append(template, from, at).append(args[i]);
      from = at + 2;
    }
    return out.append(template.substring(from)).toString();
  }
}
