/*
 * Builds preconfigured JavaFX animations for a given node: an endlessly pulsing opacity, a slow
 * endless rotation and a one-shot fade-and-shrink entrance. Each method returns the animation
 * without playing it, so the caller must start it.
 */
package cz.calvalor.savic.vida_cs.model;

import javafx.animation.FadeTransition;
import javafx.animation.Interpolator;
import javafx.animation.ParallelTransition;
import javafx.animation.RotateTransition;
import javafx.animation.ScaleTransition;
import javafx.scene.Node;
import javafx.util.Duration;

public class TransitionFactory {

    /**
     * Vrátí FadeTransition pro daný node.
     *
     * @param node Element, který má být stísňován.
     * @return Nekonečně se opakující stísnění a odstísnění elementu.
     */
    public static FadeTransition createFadingNode(Node node) {
        // The arguments give a 0.7 s duration with opacity going from 1.0 to 0.25, so the node
        // dims strongly and comes back.
        return createFadingNode(node, 0.7, 1.0, 0.25);
    }

    public static FadeTransition createSlightlyFadingNode(Node node) {
        // Same timing, but only down to opacity 0.6, a gentler pulse.
        return createFadingNode(node, 0.7, 1.0, 0.6);
    }

    public static FadeTransition createFadingNode(Node node, double durationInSeconds, double fromValue, double toValue) {
        final FadeTransition transition = new FadeTransition(Duration.seconds(durationInSeconds), node);
        transition.setFromValue(fromValue);
        transition.setToValue(toValue);
        // Auto-reverse with indefinite cycles makes the cycles alternate direction, so opacity
        // runs from→to, then to→from, forever.
        transition.setAutoReverse(true);
        transition.setCycleCount(ParallelTransition.INDEFINITE);
        return transition;
    }

    public static RotateTransition createSpinningNode(Node node) {
        final RotateTransition transition = new RotateTransition();
        transition.setNode(node);
        transition.setByAngle(360);
        transition.setCycleCount(ParallelTransition.INDEFINITE);
        transition.setInterpolator(Interpolator.LINEAR);
        // No duration is set, so the default 400 ms per turn applies, and a rate of 0.03 stretches
        // one full turn to about 400 / 0.03 ≈ 13.3 s.
        transition.setRate(0.03);
        return transition;
    }

    public static ParallelTransition createAppearingNode(Node node) {
        final FadeTransition fadeTransition = new FadeTransition(Duration.millis(300), node);
        fadeTransition.setFromValue(0.0);
        fadeTransition.setToValue(1.0);

        final ScaleTransition scaleTransition = new ScaleTransition(Duration.millis(300), node);
        // The node starts at double size and shrinks to normal while fading in from transparent,
        // both over the same 300 ms inside one ParallelTransition.
        scaleTransition.setFromX(2);
        scaleTransition.setFromY(2);
        scaleTransition.setToX(1.0);
        scaleTransition.setToY(1.0);

        final ParallelTransition parallelTransition = new ParallelTransition();
        parallelTransition.getChildren().addAll(fadeTransition, scaleTransition);
        return parallelTransition;
    }
}
