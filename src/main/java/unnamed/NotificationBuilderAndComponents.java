/*
 * Immutable holder bundling a notification builder with its style, public version and optional
 * image loading outcome, with value equality over all four fields. The three-argument constructor
 * leaves the outcome null. In hashCode, style, publicVersion and imageLoadingOutcome hash to 0
 * when null, but notificationBuilder is dereferenced directly, so hashCode needs a non-null
 * builder.
 */
package unnamed;

import android.app.Notification;

public final class NotificationBuilderAndComponents {
   public final NotificationBuilder notificationBuilder;
   private final NotificationStyle style;
   private final Notification publicVersion;
   public final ImageLoadingOutcome imageLoadingOutcome;

   public NotificationBuilderAndComponents(NotificationBuilder notificationBuilder, NotificationStyle style, Notification publicVersion, ImageLoadingOutcome imageLoadingOutcome) {
      this.notificationBuilder = notificationBuilder;
      this.style = style;
      this.publicVersion = publicVersion;
      this.imageLoadingOutcome = imageLoadingOutcome;
   }

   /**
    * Leaves imageLoadingOutcome null, which hashCode counts as 0 and toString prints as null.
    */
   public NotificationBuilderAndComponents(NotificationBuilder notificationBuilder, NotificationStyle style, Notification publicVersion) {
      this(notificationBuilder, style, publicVersion, (ImageLoadingOutcome)null);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof NotificationBuilderAndComponents)) {
         return false;
      }

      NotificationBuilderAndComponents components = (NotificationBuilderAndComponents)other;
      if(!ErrorReporter.areEqual(this.notificationBuilder, components.notificationBuilder)) {
         return false;
      }

      if(!ErrorReporter.areEqual(this.style, components.style)) {
         return false;
      }

      if(!ErrorReporter.areEqual(this.publicVersion, components.publicVersion)) {
         return false;
      }

      if(!ErrorReporter.areEqual(this.imageLoadingOutcome, components.imageLoadingOutcome)) {
         return false;
      }

      // All four fields must match; the comparisons run in declaration order and stop at the first
      // difference.
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the same 31-multiplier chaining as the other value types, in the field order that
      // equals checks, so equal holders hash alike.
      int result = this.notificationBuilder.hashCode() * 31;
      NotificationStyle style = this.style;
      int styleHash;
      if(style == null) {
         styleHash = 0;
      } else {
         styleHash = style.hashCode();
      }

      result = (result + styleHash) * 31;
      Notification publicVersion = this.publicVersion;
      int publicVersionHash;
      if(publicVersion == null) {
         publicVersionHash = 0;
      } else {
         publicVersionHash = publicVersion.hashCode();
      }

      result = (result + publicVersionHash) * 31;
      ImageLoadingOutcome outcome = this.imageLoadingOutcome;
      int outcomeHash;
      if(outcome == null) {
         outcomeHash = 0;
      } else {
         outcomeHash = outcome.hashCode();
      }

      return result + outcomeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("NotificationBuilderAndComponents(notificationBuilder=").append(this.notificationBuilder).append(", style=").append(this.style).append(", publicVersion=").append(this.publicVersion).append(", imageLoadingOutcome=");
      ImageLoadingOutcome outcome = this.imageLoadingOutcome;
      // The outcome is appended last, and a null one prints as null.
      return builder.append(outcome).append(")").toString();
   }
}
