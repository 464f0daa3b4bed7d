/*
 * Immutable cache entry; its id is the key MraidCacheManager stores it under.
 */
package io.presage.mraid.cache;

public final class MraidCacheItem {

   private final String id;

   public MraidCacheItem(String id) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }
}
