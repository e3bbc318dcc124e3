package cz.calvalor.savic.vida_cs_snake_client.controller;

import javafx.scene.paint.Color;

/**
 * This interface is listener for class where is colorPicker which is used for setting color of player in game.
 */
public interface StartupColorPickerListener {
    /**
     * This method is called when a color from the colors in the color picker is selected.
     *
     * @param newColor new color
     */
    void colorChanged(Color newColor);
}
