package io.presage.mraid;

import c.g.a.b_2;
import c.g.b.f_2;
import c.k;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Aveyronnais {

   public static final Aveyronnais instance = new Aveyronnais();

   /**
    * Each key holds at most one listener; adding under a key already present replaces the earlier
    * one.
    */
   private static final Map<String, b_2<Appenzeller, k>> listeners = Collections.synchronizedMap(new LinkedHashMap());

   private Aveyronnais() {}

   public static void addListener(String key, b_2<? super Appenzeller, k> listener) {
      Map map = listeners;
      f_2.a(map, "listeners");
      map.put(key, listener);
   }

   public static void dispatch(Appenzeller event) {
      b_2<Appenzeller, k> listener = listeners.get(event.getKey());
      // Events whose key has no listener are dropped.
      if(listener != null) {
         listener.a(event);
      }

   }

   public static void removeListener(String key) {
      listeners.remove(key);
   }
}
