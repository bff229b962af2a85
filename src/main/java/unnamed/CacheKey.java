package unnamed;

/**
 * Cache identity: two keys are equal only when url, lastModified and version all match.
 */
public final class CacheKey {
   public final String url;
   public final long lastModified;
   public final int version;

   public CacheKey(String url, long lastModified, int version) {
      this.url = url;
      this.lastModified = lastModified;
      this.version = version;
   }

   /**
    * equals is overridden without hashCode here, so using these keys in hash collections is
    * unreliable.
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
}
