/*
 * Checks that MraidEventBus delivers by key to the latest listener only. The first dispatch
 * reaches the first listener and the second reaches its replacement. An ad-2 event with no
 * listener and an ad-1 event sent after removal are dropped, which leaves exactly two entries.
 */
package io.presage.mraid;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MraidEventBusTest {

    @Test
    public void eventsGoToTheLatestListenerOfTheirKeyOnly() {
        List<String> received = new ArrayList<>();
        MraidEventBus.addListener("ad-1", event -> { received.add("first " + event.getKey()); return Unit.INSTANCE; });
        MraidEventBus.dispatch(new MraidEvent("ad-1"));
        MraidEventBus.addListener("ad-1", event -> { received.add("second " + event.getKey()); return Unit.INSTANCE; });
        MraidEventBus.dispatch(new MraidEvent("ad-1"));
        MraidEventBus.dispatch(new MraidEvent("ad-2"));
        MraidEventBus.removeListener("ad-1");
        MraidEventBus.dispatch(new MraidEvent("ad-1"));

        assertEquals(List.of("first ad-1", "second ad-1"), received);
    }
}
