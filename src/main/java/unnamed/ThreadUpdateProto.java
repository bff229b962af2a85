/*
 * Message type describing a thread update, with a thread id, read state, behavior, a repeated tags
 * list and a nested imageState message. Its schema info includes ThreadUpdateItem.class together
 * with the thread update verifiers from FeatureCheck and Filters. Dispatch and lazy parser
 * creation work the same way as in the other message classes. Callers adding tags go through
 * makeTagsMutable, because new messages share one empty list.
 */
package unnamed;

public final class ThreadUpdateProto extends GeneratedProto implements Dispatchable {
   private static volatile Parser PARSER;
   public static final ThreadUpdateProto DEFAULT_INSTANCE;
   public int bitField0;
   public int behavior;
   public ProtoList tags;
   public Inner imageState;
   public String threadId;
   public int readState;

   static {
      ThreadUpdateProto instance = new ThreadUpdateProto();
      DEFAULT_INSTANCE = instance;
      Class type = ThreadUpdateProto.class;
      GeneratedProto.registerDefaultInstance(type, instance);
   }

   /**
    * tags and threadId start non-null, while imageState stays null and the int fields stay 0.
    */
   private ThreadUpdateProto() {
      this.tags = EmptyProtoList.EMPTY;
      this.threadId = "";
   }

   @Override
   protected final Object dispatch(int method, Object arg) {
      Object result;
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
         Object[] objects = new Object[]{"", "", ThreadUpdateItem.class, "", "", "", FeatureCheck.threadUpdateVerifier, "", Filters.threadUpdateVerifier};
         ThreadUpdateProto instance = DEFAULT_INSTANCE;
         result = new MessageSchemaInfo(instance, "", objects);
         return result;
      case 3:
         result = new ThreadUpdateProto();
         break;
      case 4:
         result = new MessageBuilder((char[][][])null, (short[][])null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         return result;
      case 6:
         Parser cachedParser = PARSER;
         if(cachedParser == null) {
            // PARSER is volatile and is checked again under the class lock, so only one parser is
            // created even when first calls race.
            synchronized(ThreadUpdateProto.class) {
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

   /**
    * Replaces an unmodifiable tags list with a mutable copy and keeps a modifiable one, so tags
    * added earlier are not dropped.
    */
   public final void makeTagsMutable() {
      ProtoList tags = this.tags;
      if(!tags.isModifiable()) {
         this.tags = GeneratedProto.mutableCopy(tags);
      }
   }
}
