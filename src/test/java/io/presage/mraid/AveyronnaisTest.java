package io.presage.mraid;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AveyronnaisTest {

    @Test
    public void eventsGoToTheLatestListenerOfTheirKeyOnly() {
        List<String> received = new ArrayList<>();
        Aveyronnais.addListener("ad-1", event -> { received.add("first " + event.getKey()); return Unit.INSTANCE; });
        Aveyronnais.dispatch(new Appenzeller("ad-1"));
        Aveyronnais.addListener("ad-1", event -> { received.add("second " + event.getKey()); return Unit.INSTANCE; });
        Aveyronnais.dispatch(new Appenzeller("ad-1"));
        Aveyronnais.dispatch(new Appenzeller("ad-2"));
        Aveyronnais.removeListener("ad-1");
        Aveyronnais.dispatch(new Appenzeller("ad-1"));

        assertEquals(List.of("first ad-1", "second ad-1"), received);
    }
}
