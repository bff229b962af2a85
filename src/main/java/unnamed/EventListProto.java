/*
 * Message type with a repeated events list, served through the same integer-coded dispatch as the
 * other message classes here. The static block creates and registers the default instance, which
 * schema info and the parser are built around. Callers that add events call makeEventsMutable
 * first, because a new message starts with the shared empty list.
 */
package unnamed;

public final class EventListProto extends GeneratedProto implements Dispatchable {
   private static volatile Parser PARSER;
   public static final EventListProto DEFAULT_INSTANCE;
   public ProtoList events;

   static {
      EventListProto instance = new EventListProto();
      DEFAULT_INSTANCE = instance;
      Class type = EventListProto.class;
      GeneratedProto.registerDefaultInstance(type, instance);
   }

   private EventListProto() {
      this.events = EmptyProtoList.EMPTY;
   }

   @Override
   protected final Object dispatch(int method, Object arg) {
      Object result;
      // Code 4 returns a fresh message whose events list is again the shared empty list, and code
      // 6 returns the same registered instance on every call.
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
         Object[] objects = new Object[]{""};
         EventListProto instance = DEFAULT_INSTANCE;
         result = new MessageSchemaInfo(instance, "", objects);
         return result;
      case 3:
         result = new EventListProto();
         break;
      case 4:
         result = new MessageBuilder((byte[][])null, (float[])null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         return result;
      case 6:
         Parser cachedParser = PARSER;
         if(cachedParser == null) {
            // PARSER is volatile and is read again under the class lock, so concurrent first calls
            // create only one parser and later calls never take the lock.
            synchronized(EventListProto.class) {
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
    * Copy-on-write: an unmodifiable list is replaced by a mutable copy, while a list that is
    * already modifiable is kept so earlier additions stay.
    */
   public final void makeEventsMutable() {
      ProtoList events = this.events;
      if(!events.isModifiable()) {
         this.events = GeneratedProto.mutableCopy(events);
      }
   }
}
