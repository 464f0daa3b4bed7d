/*
 * Routes each MraidEvent to the listener stored under the event's key, synchronously on the
 * calling thread, using a static synchronized map that all callers share. Listeners are Kotlin
 * Function1 values returning Unit, so Java lambdas must return Unit.INSTANCE. An exception from a
 * listener passes straight out of dispatch.
 */
package io.presage.mraid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MraidEventBus {

   public static final MraidEventBus instance = new MraidEventBus();

   /**
    * Each key holds at most one listener; adding under a key already present replaces the earlier
    * one.
    */
   private static final Map<String, Function1<? super MraidEvent, Unit>> listeners = Collections.synchronizedMap(new LinkedHashMap<>());

   private MraidEventBus() {}

   public static void addListener(String key, Function1<? super MraidEvent, Unit> listener) {
      listeners.put(key, listener);
   }

   public static void dispatch(MraidEvent event) {
      Function1<? super MraidEvent, Unit> listener = listeners.get(event.getKey());
      // Events whose key has no listener are dropped.
      if(listener != null) {
         listener.invoke(event);
      }

   }

   public static void removeListener(String key) {
      listeners.remove(key);
   }
}
