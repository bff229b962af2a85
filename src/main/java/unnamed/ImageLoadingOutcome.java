/*
 * Immutable record of how a notification's images loaded: three nullable per-image outcomes plus a
 * timeout flag, with allLoaded worked out once in the constructor. Equality, hashing and toString
 * cover the three outcomes and the timeout flag, but not allLoaded, which always follows from the
 * outcomes.
 */
package unnamed;

public final class ImageLoadingOutcome {
   /**
    * Private, yet it still takes part in allLoaded, equals, hashCode and toString like the public
    * outcomes.
    */
   private final Boolean collapsedViewIconLoadingOutcome;
   public final Boolean expandedViewImageLoadingOutcome;
   public final Boolean expandedViewIconLoadingOutcome;
   public final boolean loadingTimedOut;
   /**
    * The timeout flag plays no part here, so a timed-out load with no false outcome still reads as
    * all loaded.
    */
   public final boolean allLoaded;

   public ImageLoadingOutcome(Boolean collapsedViewIconLoadingOutcome, Boolean expandedViewImageLoadingOutcome, Boolean expandedViewIconLoadingOutcome, boolean loadingTimedOut) {
      this.collapsedViewIconLoadingOutcome = collapsedViewIconLoadingOutcome;
      this.expandedViewImageLoadingOutcome = expandedViewImageLoadingOutcome;
      this.expandedViewIconLoadingOutcome = expandedViewIconLoadingOutcome;
      this.loadingTimedOut = loadingTimedOut;
      // A missing outcome counts as loaded.
      this.allLoaded = (collapsedViewIconLoadingOutcome == null || collapsedViewIconLoadingOutcome)
            && (expandedViewImageLoadingOutcome == null || expandedViewImageLoadingOutcome)
            && (expandedViewIconLoadingOutcome == null || expandedViewIconLoadingOutcome);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof ImageLoadingOutcome)) {
         return false;
      }

      ImageLoadingOutcome outcome = (ImageLoadingOutcome)other;
      if(!ErrorReporter.areEqual(this.collapsedViewIconLoadingOutcome, outcome.collapsedViewIconLoadingOutcome)) {
         return false;
      }

      if(!ErrorReporter.areEqual(this.expandedViewImageLoadingOutcome, outcome.expandedViewImageLoadingOutcome)) {
         return false;
      }

      if(!ErrorReporter.areEqual(this.expandedViewIconLoadingOutcome, outcome.expandedViewIconLoadingOutcome)) {
         return false;
      }

      // Only the timeout flag is left after the three outcome checks; allLoaded needs no check
      // since equal outcomes produce the same value.
      return this.loadingTimedOut == outcome.loadingTimedOut;
   }

   @Override
   public final int hashCode() {
      Boolean collapsedIcon = this.collapsedViewIconLoadingOutcome;
      int collapsedIconHash = collapsedIcon == null ? 0 : collapsedIcon.hashCode();
      Boolean expandedImage = this.expandedViewImageLoadingOutcome;
      int expandedImageHash = expandedImage == null ? 0 : expandedImage.hashCode();
      Boolean expandedIcon = this.expandedViewIconLoadingOutcome;
      // Fields are chained with the multiplier 31 in the same order as equals checks them, and a
      // null outcome hashes to 0, so objects that are equal get equal hashes.
      return ((collapsedIconHash * 31 + expandedImageHash) * 31 + (expandedIcon != null ? expandedIcon.hashCode() : 0)) * 31
            + ErrorReporter.hashBoolean(this.loadingTimedOut);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("ImageLoadingOutcome(collapsedViewIconLoadingOutcome=").append(this.collapsedViewIconLoadingOutcome).append(", expandedViewImageLoadingOutcome=").append(this.expandedViewImageLoadingOutcome).append(", expandedViewIconLoadingOutcome=").append(this.expandedViewIconLoadingOutcome).append(", loadingTimedOut=");
      boolean timedOut = this.loadingTimedOut;
      return builder.append(timedOut).append(")").toString();
   }
}
