/*
 * Proto message holding a single map field, which starts empty. The runtime reaches its parser,
 * default instance, builder and schema through dynamicMethod.
 */
package unnamed;

public final class ThreadStateMessage extends ProtoMessage implements Dispatchable {
   private static volatile MessageParser PARSER;
   public static final EnumValueMap valueMap = new EnumTypeResolver(2);
   public static final ThreadStateMessage DEFAULT_INSTANCE = new ThreadStateMessage();
   public ProtoMap mapField;

   static {
      // Registration runs after DEFAULT_INSTANCE is assigned, because static initializers run in
      // textual order.
      ProtoMessage.registerDefaultInstance(ThreadStateMessage.class, DEFAULT_INSTANCE);
   }

   private ThreadStateMessage() {
      this.mapField = ProtoMaps.empty;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Method 1 gives byte 1, 3 the schema info, 4 a new message, 5 a new builder, 6 the default
      // instance and 7 the shared parser; 2 and any other number give null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        return null;
                     }
                     MessageParser parser = PARSER;
                     // Double-checked creation: PARSER is volatile, so a thread that sees it
                     // non-null also sees a fully built parser, and the lock lets only one parser
                     // be created.
                     if (parser == null) {
                        synchronized (ThreadStateMessage.class) {
                           parser = PARSER;
                           if (parser == null) {
                              parser = new DefaultParser(DEFAULT_INSTANCE);
                              PARSER = parser;
                           }
                        }
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new MessageBuilder<>((short[][]) null, (short[]) null, (byte[]) null);
            }
            return new ThreadStateMessage();
         }
         Object[] objects = new Object[]{"", DefaultEntryHolder.defaultEntry};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      return (byte) 1;
   }
}
