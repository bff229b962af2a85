/*
 * Immutable key made of a url string, a lastModified long and a version int, with value equality
 * so two instances built from the same three values match each other in hash maps and sets. The
 * six shared constants all carry zero lastModified and version and differ only in their string.
 */
package unnamed;

public final class CacheKey {
   // Attribute keys of chart series.
   public static final CacheKey DOMAIN = new CacheKey("aplos.domain", 0L, 0);
   public static final CacheKey MEASURE = new CacheKey("aplos.measure", 0L, 0);
   public static final CacheKey WEIGHT = new CacheKey("aplos.weight", 0L, 0);
   public static final CacheKey SCORE = new CacheKey("aplos.score", 0L, 0);
   public static final CacheKey GROUP_INDEX = new CacheKey("aplos.group_index", 0L, 0);
   public static final CacheKey ORDER_INDEX = new CacheKey("aplos.order_index", 0L, 0);
   public final String url;
   public final long lastModified;
   public final int version;

   public CacheKey(String url, long lastModified, int version) {
      this.url = url;
      this.lastModified = lastModified;
      this.version = version;
   }

   /**
    * equals and hashCode both use url, lastModified and version, so these keys work in hash
    * collections.
    */
   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof CacheKey)) {
         return false;
      } else {
         CacheKey other = (CacheKey)object;
         return EnumUtils.equal(other.url, this.url)
            && other.lastModified == this.lastModified
            && other.version == this.version;
      }
   }

   @Override
   public final int hashCode() {
      int result = url == null ? 0 : url.hashCode();
      // Folds the 64-bit lastModified into 32 bits by XORing its high half onto its low half,
      // after a null url has contributed 0; for example 0x100000001 folds to 1 ^ 1 = 0, the same
      // as 0.
      result = 31 * result + (int)(lastModified ^ (lastModified >>> 32));
      return 31 * result + version;
   }
}
