package io.presage.mraid.cache;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CamembertdeNormandie {

   public static final CamembertdeNormandie instance = new CamembertdeNormandie();

   /**
    * Cached MRAID items by id.
    */
   private static final Map<String, CamembertauCalvados> items = Collections.synchronizedMap(new LinkedHashMap<>());

   private CamembertdeNormandie() {}

   public static void add(CamembertauCalvados item) {
      items.put(item.getId(), item);
   }

   public static CamembertauCalvados get(String id) {
      return items.get(id);
   }

   public static void remove(CamembertauCalvados item) {
      items.remove(item.getId());
   }
}
