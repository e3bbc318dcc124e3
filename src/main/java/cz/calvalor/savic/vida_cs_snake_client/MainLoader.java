package cz.calvalor.savic.vida_cs_snake_client;

import cz.calvalor.savic.vida_cs_snake_client.controller.Client;
import cz.calvalor.savic.vida_cs_snake_client.controller.GameBoardListener;

import java.util.List;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

/**
 * This class starts the snake client: it connects the client to the server and shows the game board.
 */
public class MainLoader extends Application {

    @Override
    public void start(Stage primaryStage) throws Exception {
        // The host of the server is the first program argument, localhost when none is given.
        List<String> args = getParameters().getRaw();
        Client client = new Client(args.isEmpty() ? "localhost" : args.get(0));
        Pane gameBoardRoot = new Pane();
        new GameBoardListener(gameBoardRoot, client);

        primaryStage.setScene(new Scene(gameBoardRoot, 600, 400));
        primaryStage.setTitle("VIDA snake");
        primaryStage.show();
        // Key events reach the board only while it has the focus.
        gameBoardRoot.requestFocus();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
