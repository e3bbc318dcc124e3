/*
 * Four snake directions; Client sends their names as text lines.
 */
package cz.calvalor.savic.vida_cs_snake.model;

/**
 * The directions in which the snake can move.
 */
public enum DirectionEnum {
    UP, RIGHT, DOWN, LEFT
}
