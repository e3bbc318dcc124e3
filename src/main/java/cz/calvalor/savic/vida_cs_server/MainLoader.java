/*
 * Starts the server administration application by loading the main window from FXML, creating and
 * starting a server bound to that window's controller, then handing the server and stage back to
 * the controller. Closing the window terminates clients, writes the logger's console output and
 * ends the process.
 */
package cz.calvalor.savic.vida_cs_server;

import cz.calvalor.savic.vida_cs_server.controller.AdministrationWindowController;
import cz.calvalor.savic.vida_cs_server.controller.Server;

import java.io.IOException;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Třída starající se o načtení serverové platformy.
 */
public class MainLoader extends Application {
    private Stage primaryStage;

    @Override
    public void start(Stage primaryStage) throws Exception {
        this.primaryStage = primaryStage;
        // Vytvoří loader hlavního okna aplikace
        FXMLLoader loader = new FXMLLoader(getClass().getResource("/cz/calvalor/savic/vida_cs_server/view/AdministrationWindow.fxml"));
        // This must run before getController(), which returns the controller only after the FXML
        // has been loaded.
        Parent root = loader.load();
        // Vytvoří nový server
        Server server = new Server(loader.getController());
        server.start();
        // Uloží do controlleru nově vytvořený server a reference na primaryStage
        ((AdministrationWindowController) loader.getController()).init(server, primaryStage);

        this.primaryStage.setScene(new Scene(root));
        this.primaryStage.setTitle("VIDA administrace řídícího systému");
        this.primaryStage.setMaximized(true);
        this.primaryStage.setOnCloseRequest(event -> {
            server.terminateClients();
            try {
                server.getLogger().logConsole();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Platform.exit();
            // System.exit ends the JVM even if threads other than the JavaFX thread are still
            // running.
            System.exit(0);
        });
        this.primaryStage.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
