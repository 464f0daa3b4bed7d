package io.presage.mraid.cache;

public interface AbbayedeTamie {

   void close(String id);
}
