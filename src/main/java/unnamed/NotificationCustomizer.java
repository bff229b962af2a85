/*
 * Callback for the app: customize and reapply get a message with its builder, while finish gets
 * only the builder.
 */
package unnamed;

/** Lets the app change a thread's notification before the push library posts it. */
public interface NotificationCustomizer {
  void customize(ChimeMessage message, NotificationBuilderAndComponents builder);

  void reapply(ChimeMessage message, NotificationBuilderAndComponents builder);

  void finish(NotificationBuilderAndComponents builder);
}
