/*
 * Checks that GameFormTimer.start schedules its task about one second after the call and rejects a
 * second start.
 */
package cz.calvalor.savic.vida_cs_server.model;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameFormTimerTest {

    @Test
    public void startSchedulesTheTaskOnceAboutOneSecondAhead() {
        GameFormTimer timer = new GameFormTimer();
        long before = System.currentTimeMillis();
        timer.start();
        long scheduled = timer.scheduledExecutionTime();
        // The scheduled time must lie between before + 1000 and now + 1000 ms, bracketing the
        // call.
        assertTrue(scheduled >= before + 1000 && scheduled <= System.currentTimeMillis() + 1000);
        assertThrows(IllegalStateException.class, timer::start);
    }
}
