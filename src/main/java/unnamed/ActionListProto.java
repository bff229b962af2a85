/*
 * Message type holding a repeated list of ActionProto entries in actions, reached through one
 * dispatch method keyed by small integer codes. The static block creates the single default
 * instance and registers it for the class, and schema info, builders and the parser are all built
 * from it. InboxThreadStorageImpl starts from this default instance's builder to pack a thread's
 * actions into one database column.
 */
package unnamed;

public final class ActionListProto extends GeneratedProto implements Dispatchable {
   private static volatile Parser PARSER;
   public static final ActionListProto DEFAULT_INSTANCE;
   public ProtoList actions;

   static {
      ActionListProto instance = new ActionListProto();
      DEFAULT_INSTANCE = instance;
      Class type = ActionListProto.class;
      GeneratedProto.registerDefaultInstance(type, instance);
   }

   private ActionListProto() {
      this.actions = EmptyProtoList.EMPTY;
   }

   @Override
   protected final Object dispatch(int method, Object arg) {
      Object result;
      // Codes are shifted down by one: code 1 yields byte 1, 3 schema info naming ActionProto as
      // the element class, 4 a new empty message, 5 a builder, 6 the shared default instance and 7
      // the parser; 2, 8 and any other code yield null.
      switch(method - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
      case 7:
      default:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", ActionProto.class};
         ActionListProto instance = DEFAULT_INSTANCE;
         result = new MessageSchemaInfo(instance, "", objects);
         return result;
      case 3:
         result = new ActionListProto();
         break;
      case 4:
         result = new MessageBuilder((char[])null, (char[][])null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         return result;
      case 6:
         Parser cachedParser = PARSER;
         if(cachedParser == null) {
            synchronized(ActionListProto.class) {
               cachedParser = PARSER;
               if(cachedParser == null) {
                  cachedParser = new DefaultParser(DEFAULT_INSTANCE);
                  PARSER = cachedParser;
               }
            }
         }

         result = cachedParser;
         break;
      }

      return result;
   }
}
