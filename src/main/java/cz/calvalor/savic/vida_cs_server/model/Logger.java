/*
 * Collects every log line in memory, mirrors it to the administration window's console and, on
 * request, appends all collected lines to a file. Both methods are synchronized because log is
 * called from several client threads; the console update is handed to the JavaFX thread through
 * Platform.runLater.
 */
package cz.calvalor.savic.vida_cs_server.model;

import cz.calvalor.savic.vida_cs_server.controller.AdministrationWindowController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;

/**
 * Logger serveru: uchovává řádky konzole administračního okna.
 */
public class Logger {
    /**
     * Soubor v pracovním adresáři, do kterého logConsole() připisuje řádky konzole.
     */
    public static final String LOG_FILE = "vida_cs_server.log";

    private final AdministrationWindowController controller;
    /**
     * Kept for the whole life of the Logger; logConsole writes all of it each time it is called.
     */
    private final List<String> lines = new ArrayList<>();

    public Logger(AdministrationWindowController controller) {
        this.controller = controller;
    }

    /**
     * Uchová řádek a zobrazí ho v konzoli okna.
     */
    public synchronized void log(String line) {
        lines.add(line);
        Platform.runLater(() -> controller.appendToConsole(line));
    }

    /**
     * Připíše řádky konzole do souboru {@link #LOG_FILE}.
     */
    public synchronized void logConsole() throws IOException {
        // Files.write puts a line separator after each line, creating the file if it is absent and
        // appending to it otherwise.
        Files.write(Paths.get(LOG_FILE), lines, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
