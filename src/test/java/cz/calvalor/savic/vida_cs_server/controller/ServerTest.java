/*
 * Starts a real Server on the fixed port with the FXML administration view and checks that text
 * sent over a socket reaches the console and the log file, and that terminateClients closes the
 * connection. The static console and server fields let other tests reuse startServer and
 * waitForConsole.
 */
package cz.calvalor.savic.vida_cs_server.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.calvalor.savic.vida_cs_server.MainLoader;
import cz.calvalor.savic.vida_cs_server.model.Logger;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.TextArea;
import org.junit.Test;

public class ServerTest {
    private static TextArea console;
    private static Server server;

    /** Joins the view, its controller and a running Server as MainLoader does. */
    public static TextArea startServer() throws Exception {
        // Platform.startup throws IllegalStateException on a second call in one JVM, and the port
        // can only be bound once, so startServer can run only once per test JVM.
        Platform.startup(() -> { });
        FXMLLoader loader = new FXMLLoader(
                MainLoader.class.getResource("/cz/calvalor/savic/vida_cs_server/view/AdministrationWindow.fxml"));
        // The assignment casts the FXML root to TextArea, so the view's root must be the console
        // itself.
        console = loader.load();
        server = new Server(loader.getController());
        server.start();
        return console;
    }

    /** Waits at most five seconds until the console shows the text. */
    public static void waitForConsole(String text) throws InterruptedException {
        // Polling is needed because console updates arrive later through Platform.runLater; 50
        // tries of 100 ms cap the wait at about five seconds.
        for (int i = 0; i < 50 && !console.getText().contains(text); i++) {
            Thread.sleep(100);
        }
        // The console text is the failure message, so a timeout shows what did arrive.
        assertTrue(console.getText(), console.getText().contains(text));
    }

    @Test
    public void clientLinesReachConsoleAndLogFileAndTerminationEndsTheClient() throws Exception {
        startServer();
        Path logFile = Paths.get(Logger.LOG_FILE);
        // Deletes any old log, so the file read below holds only this run's lines.
        Files.deleteIfExists(logFile);
        try (Socket client = new Socket("localhost", Server.PORT)) {
            client.getOutputStream().write("first\nsecond\n".getBytes(StandardCharsets.UTF_8));
            // The trailing newline matches the one appendToConsole adds, proving the whole line
            // arrived.
            waitForConsole(": first\n");
            waitForConsole(": second\n");

            server.terminateClients();
            // After the server closes its end, read returns -1; the five-second timeout turns a
            // hang into a SocketTimeoutException.
            client.setSoTimeout(5000);
            assertEquals(-1, client.getInputStream().read());
        }
        // The connection has already ended here, so both lines are in the Logger's list before it
        // is written.
        server.getLogger().logConsole();
        String logged = Files.readString(logFile);
        Files.delete(logFile);
        assertTrue(logged, logged.contains(": first\n") && logged.contains(": second\n"));
    }
}
