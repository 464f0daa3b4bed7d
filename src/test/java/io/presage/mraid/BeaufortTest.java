package io.presage.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.presage.common.network.models.AbbayeduMontdesCats;
import io.presage.mraid.cache.AbbayedeTamie;
import io.presage.mraid.cache.CamembertauCalvados;
import io.presage.mraid.cache.CamembertdeNormandie;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BeaufortTest {
    private final List<String> closed = new ArrayList<>();
    // Beaufort holds the closer weakly, as its caller keeps it
    private final AbbayedeTamie closer = closed::add;

    private CamembertauCalvados cachedItem(String id) {
        CamembertauCalvados item = new CamembertauCalvados(id);
        CamembertdeNormandie.add(item);
        return item;
    }

    @Test
    public void unloadOrCloseInAnyCaseAndSpacingRemovesAndClosesTheItem() {
        new Beaufort(new AbbayeduMontdesCats(), closer, cachedItem("ad-1")).onMessage("{ \"method\" : \"UNLOAD\" }");
        new Beaufort(new AbbayeduMontdesCats(), closer, cachedItem("ad-2")).onMessage("{\"method\":\"close\"}");

        assertNull(CamembertdeNormandie.get("ad-1"));
        assertNull(CamembertdeNormandie.get("ad-2"));
        assertEquals(List.of("ad-1", "ad-2"), closed);
    }

    @Test
    public void otherMessagesDoNothing() {
        CamembertauCalvados item = cachedItem("ad-3");
        new Beaufort(new AbbayeduMontdesCats(), closer, item).onMessage("{\"method\":\"resize\"}");

        assertSame(item, CamembertdeNormandie.get("ad-3"));
        assertEquals(List.of(), closed);
    }
}
