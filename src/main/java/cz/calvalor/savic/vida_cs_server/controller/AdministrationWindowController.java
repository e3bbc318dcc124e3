/*
 * Gives the server's logger a place to show text: init stores the Server and Stage, and
 * appendToConsole adds one line plus a newline to the console TextArea injected from the FXML
 * view.
 */
package cz.calvalor.savic.vida_cs_server.controller;

import javafx.fxml.FXML;
import javafx.scene.control.TextArea;
import javafx.stage.Stage;

/**
 * Controller administračního okna serveru.
 */
public class AdministrationWindowController {
    @FXML
    private TextArea console;
    private Server server;
    private Stage primaryStage;

    /**
     * Uloží server a referenci na primaryStage.
     */
    public void init(Server server, Stage primaryStage) {
        this.server = server;
        this.primaryStage = primaryStage;
    }

    /**
     * Připíše řádek do konzole (na vlákně JavaFX).
     */
    public void appendToConsole(String line) {
        // This touches a JavaFX control, so it must run on the JavaFX thread; Logger.log gets here
        // through Platform.runLater.
        console.appendText(line + "\n");
    }
}
