/*
 * Shared static registry of MraidCacheItem objects keyed by id, in a synchronized map. Adding an
 * id again replaces the earlier item, get gives null for an absent id, and remove goes by id
 * alone.
 */
package io.presage.mraid.cache;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MraidCacheManager {

   /**
    * Cached MRAID items by id.
    */
   private static final Map<String, MraidCacheItem> items = Collections.synchronizedMap(new LinkedHashMap<>());

   private MraidCacheManager() {}

   public static void add(MraidCacheItem item) {
      items.put(item.getId(), item);
   }

   public static MraidCacheItem get(String id) {
      return items.get(id);
   }

   public static void remove(MraidCacheItem item) {
      items.remove(item.getId());
   }
}
