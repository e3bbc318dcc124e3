package cz.calvalor.savic.vida_cs_snake_client.controller;

import cz.calvalor.savic.vida_cs_snake.model.DirectionEnum;

import javafx.scene.Parent;
import javafx.scene.input.KeyEvent;

/**
 * This is class which handle event on game board. This class listening the events on gameboard and also register the
 * event to specific method which moves the snake through the client.
 */
public class GameBoardListener {
    private Parent gameBoardRoot;
    private Client client;

    /**
     * This constructor take root element which will listening the event and client.
     *
     * @param gameBoardRoot the root element of gameboard
     * @param client        the client
     */
    public GameBoardListener(Parent gameBoardRoot, Client client) {
        // The client is assigned before the handlers are installed, so no handler can run with a
        // null client.
        this.client = client;
        setEvents(gameBoardRoot);
    }

    /**
     * This method register the events on root element.
     *
     * @param gameBoardRoot the root element of game board
     */
    private void setEvents(Parent gameBoardRoot) {
        this.gameBoardRoot = gameBoardRoot;
        // Each setOn call replaces any handler of that type already on this root, so only one key
        // handler and one handler per swipe direction stay active. Key events arrive only while
        // the root or a child has focus.
        gameBoardRoot.setOnKeyPressed(event -> keyPressed(event));
        gameBoardRoot.setOnSwipeUp(event -> moveSnakeUp());
        gameBoardRoot.setOnSwipeRight(event -> moveSnakeRight());
        gameBoardRoot.setOnSwipeDown(event -> moveSnakeDown());
        gameBoardRoot.setOnSwipeLeft(event -> moveSnakeLeft());
    }

    /**
     * This method call method moveSnake from client class.
     */
    public void moveSnakeUp() {
        client.moveSnake(DirectionEnum.UP);
    }

    /**
     * This method call method moveSnake from client class.
     */
    public void moveSnakeRight() {
        client.moveSnake(DirectionEnum.RIGHT);
    }

    /**
     * This method call method moveSnake from client class.
     */
    public void moveSnakeDown() {
        client.moveSnake(DirectionEnum.DOWN);
    }

    /**
     * This method call method moveSnake from client class.
     */
    public void moveSnakeLeft() {
        client.moveSnake(DirectionEnum.LEFT);
    }

    /**
     * This method call appropriate method for moving snake base on key pressed on keyboard.
     *
     * @param ke the key event.
     */
    public void keyPressed(KeyEvent ke) {
        // Only the four arrow keys move the snake; one key press sends one move.
        switch (ke.getCode()) {
            case UP:
                moveSnakeUp();
                break;
            case RIGHT:
                moveSnakeRight();
                break;
            case DOWN:
                moveSnakeDown();
                break;
            case LEFT:
                moveSnakeLeft();
                break;
            // All other keys are ignored.
            default:
                break;
        }
    }
}
