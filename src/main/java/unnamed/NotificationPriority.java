/*
 * Three notification priority levels, with PRIORITY_UNKNOWN as ordinal zero.
 */
package unnamed;

public enum NotificationPriority {
   PRIORITY_UNKNOWN,
   PRIORITY_NORMAL,
   PRIORITY_HIGH;

   static {
      EnumEntriesHelper.entriesOf(values());
   }
}
