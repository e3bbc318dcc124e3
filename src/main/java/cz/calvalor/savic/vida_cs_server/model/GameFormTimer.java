/*
 * Schedules itself once, one second after start(), on a daemon timer, and its run step currently
 * does nothing.
 */
package cz.calvalor.savic.vida_cs_server.model;

import java.util.Timer;
import java.util.TimerTask;

public class GameFormTimer extends TimerTask {

    private Timer timer;

    @Override
    public void run() {
        // Úloha zatím nic neprovádí
    }

    public void start() {
        timer = new Timer(true);
        timer.schedule(this, 1000L);
    }
}
