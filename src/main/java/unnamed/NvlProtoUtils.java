package unnamed;

import java.util.List;

/** Checks of visual-element log records. */
public final class NvlProtoUtils {
  private NvlProtoUtils() {}

  public static void validate(List records) {
    records.getClass();
  }
}
