/*
 * Message type whose only field, values, is an int list that starts as the shared empty int list.
 * Dispatch follows the same code table as the other message classes here, and its schema info
 * pairs the message with FeatureCheck.threadActionsVerifier. The public static field named parser
 * is a ValueMapper built from EnumTypeResolver(3) and is separate from the lazily built PARSER
 * that code 7 returns.
 */
package unnamed;

public final class ThreadActionsProto extends GeneratedProto implements Dispatchable {
   private static volatile Parser PARSER;
   public static final ValueMapper parser = new EnumTypeResolver(3);
   public static final ThreadActionsProto DEFAULT_INSTANCE;
   public IntProtoList values;

   static {
      ThreadActionsProto instance = new ThreadActionsProto();
      DEFAULT_INSTANCE = instance;
      Class type = ThreadActionsProto.class;
      GeneratedProto.registerDefaultInstance(type, instance);
   }

   private ThreadActionsProto() {
      this.values = EmptyIntProtoList.EMPTY;
   }

   @Override
   protected final Object dispatch(int method, Object arg) {
      Object result;
      // Code 4 returns a fresh message whose values is once again the shared empty int list.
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
         Object[] objects = new Object[]{"", FeatureCheck.threadActionsVerifier};
         ThreadActionsProto instance = DEFAULT_INSTANCE;
         result = new MessageSchemaInfo(instance, "", objects);
         return result;
      case 3:
         result = new ThreadActionsProto();
         break;
      case 4:
         result = new MessageBuilder((int[])null, (byte[])null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         return result;
      case 6:
         Parser cachedParser = PARSER;
         if(cachedParser == null) {
            // The check is repeated under the class lock so that racing first callers share a
            // single parser; volatile makes the published parser visible to threads that skip the
            // lock.
            synchronized(ThreadActionsProto.class) {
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
