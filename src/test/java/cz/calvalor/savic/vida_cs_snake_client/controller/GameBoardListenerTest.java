/*
 * Drives GameBoardListener with synthetic key and swipe events on a bare Pane and reads the server
 * console to see which of them became moves sent by a real Client.
 */
package cz.calvalor.savic.vida_cs_snake_client.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.calvalor.savic.vida_cs_server.controller.ServerTest;

import javafx.event.Event;
import javafx.scene.control.TextArea;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.SwipeEvent;
import javafx.scene.layout.Pane;
import org.junit.Test;

public class GameBoardListenerTest {

    @Test
    public void arrowKeysAndSwipesReachTheServerAndOtherKeysDoNot() throws Exception {
        TextArea console = ServerTest.startServer();
        Pane gameBoardRoot = new Pane();
        new GameBoardListener(gameBoardRoot, new Client("localhost"));

        // Events are fired straight at the pane, so no window or focus is needed.
        Event.fireEvent(gameBoardRoot, key(KeyCode.UP));
        Event.fireEvent(gameBoardRoot, key(KeyCode.A));
        Event.fireEvent(gameBoardRoot, new SwipeEvent(SwipeEvent.SWIPE_LEFT,
                0, 0, 0, 0, false, false, false, false, false, 1, null));
        // Waiting for LEFT also covers UP, since both travel in order over one socket.
        ServerTest.waitForConsole(": LEFT\n");

        String[] lines = console.getText().split("\n");
        // Expects three lines: the connect message, UP and LEFT; the A key must add nothing, so
        // any extra line breaks the count.
        assertEquals(3, lines.length);
        assertTrue(lines[1].endsWith(": UP"));
        assertTrue(lines[2].endsWith(": LEFT"));
    }

    private static KeyEvent key(KeyCode code) {
        return new KeyEvent(KeyEvent.KEY_PRESSED, "", "", code, false, false, false, false);
    }
}
