/*
 * A message with one public list of arbitrary values. Its frozen default is registered when the
 * class loads, and other instances come from runtime ops.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The arguments a device probe hands to the program: its values, in order. */
public final class ProgramArgs extends ProtoMessage<ProgramArgs, MessageBuilder> implements Dispatchable {
  public static final ProgramArgs DEFAULT_INSTANCE = new ProgramArgs();
  public List<Object> arguments = new ArrayList<>();

  static {
    registerDefaultInstance(ProgramArgs.class, DEFAULT_INSTANCE);
  }

  private ProgramArgs() {}
}
