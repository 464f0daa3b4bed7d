package io.presage.mraid;

import io.presage.common.network.models.AbbayeduMontdesCats;
import io.presage.common.util.BurratadesPouilles;
import io.presage.mraid.cache.AbbayedeTamie;
import io.presage.mraid.cache.CamembertdeNormandie;

import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

public final class Beaufort extends AbbayedeCiteauxentiere {

   public static final Beaufort.CamembertauCalvados companion = new Beaufort.CamembertauCalvados((byte)0);
   /**
    * Both are held weakly; once either has been collected, unload and close messages do nothing.
    */
   private final WeakReference<io.presage.mraid.cache.CamembertauCalvados> calvadosRef;
   private final WeakReference<AbbayedeTamie> tamieRef;


   public Beaufort(AbbayeduMontdesCats cats, AbbayedeTamie tamie, io.presage.mraid.cache.CamembertauCalvados calvados) {
      super(cats);
      this.tamieRef = new WeakReference<>(tamie);
      this.calvadosRef = new WeakReference<>(calvados);
   }

   @Override
   public final void onMessage(String message) {
      // Messages other than unload or close are ignored.
      if(CamembertauCalvados.isUnloadOrClose(message)) {
         AbbayedeTamie tamie = this.tamieRef.get();
         if(tamie == null) {
            return;
         }

         io.presage.mraid.cache.CamembertauCalvados calvados = this.calvadosRef.get();
         if(calvados == null) {
            return;
         }

         CamembertdeNormandie cacheManager = CamembertdeNormandie.instance;
         // The cache entry is removed first, then close is called with that entry's id.
         CamembertdeNormandie.remove(calvados);
         tamie.close(calvados.getId());
      }

   }

   public static final class CamembertauCalvados {

      private CamembertauCalvados() {}

      /**
       * The byte argument is ignored; this only forwards to the private constructor.
       */
      public CamembertauCalvados(byte unused) {
         this();
      }

      // True when the message is an MRAID "unload" or "close" call
      public static boolean isUnloadOrClose(String message) {
         // The message is normalized once, and both method names are searched for in that result.
         CharSequence sequence = (CharSequence)BurratadesPouilles.normalize(message);
         boolean isUnload = StringsKt.contains(sequence, (CharSequence)"\"method\":\"unload\"", true);
         boolean result;
         if(!isUnload && !StringsKt.contains(sequence, (CharSequence)"\"method\":\"close\"", true)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }
}
