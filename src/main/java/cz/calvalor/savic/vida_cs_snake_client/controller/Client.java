/*
 * Opens one TCP connection to the server port on construction and writes each move as the
 * direction's name on its own UTF-8 line.
 */
package cz.calvalor.savic.vida_cs_snake_client.controller;

import cz.calvalor.savic.vida_cs_server.controller.Server;
import cz.calvalor.savic.vida_cs_snake.model.DirectionEnum;

import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;

/**
 * This is class which holds the connection to the server and sends the moves of the player's snake.
 */
public class Client {
    private final PrintStream out;

    /**
     * This constructor connects the client to the server.
     *
     * @param host the host of the server
     */
    public Client(String host) throws IOException {
        // Autoflush makes println send each line at once, so the server logs a move without
        // waiting; a failed connection surfaces as IOException from this constructor.
        out = new PrintStream(new Socket(host, Server.PORT).getOutputStream(), true, "UTF-8");
    }

    /**
     * This method sends the direction to the server as one line.
     *
     * @param direction the direction of the snake
     */
    public void moveSnake(DirectionEnum direction) {
        // DirectionEnum.LEFT goes out as "LEFT" plus a line separator, which the server logs as
        // "<address>: LEFT".
        out.println(direction.name());
    }
}
