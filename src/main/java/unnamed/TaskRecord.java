/*
 * Describes a task with an id, a name, a detail and a millisecond timestamp as a message;
 * DeviceReport holds one in its task field. dynamicMethod hands out fresh instances, a builder,
 * the registered default and a parser created on the first request.
 */
package unnamed;

public final class TaskRecord extends ProtoMessage<TaskRecord, MessageBuilder> implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final TaskRecord DEFAULT_INSTANCE = new TaskRecord();
  public int bitField0_;
  public long timestampMs;
  public String taskId_ = "";
  public String taskName_ = "";
  public String taskDetail_ = "";

  static {
    ProtoMessage.registerDefaultInstance(TaskRecord.class, DEFAULT_INSTANCE);
  }

  /**
   * Each string field starts empty; timestampMs and bitField0_ start at zero.
   */
  private TaskRecord() {
    this.taskId_ = "";
    this.taskName_ = "";
    this.taskDetail_ = "";
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // Cases are numbered from opCode minus one: opCode 3 gives the five-entry MessageInfo and
    // opCode 4 a new empty TaskRecord.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", "", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new TaskRecord();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((boolean[]) null, (char[][]) null, (byte[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The first caller creates the parser under the lock; later calls return the cached
        // volatile value.
        var parser = PARSER;
        if (parser == null) {
          synchronized (TaskRecord.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        return null;
      }
    }
  }

}
