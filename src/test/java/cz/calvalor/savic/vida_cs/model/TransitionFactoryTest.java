/*
 * Checks the JavaFX animations built by TransitionFactory on one shared Rectangle by reading back
 * their settings, without playing them.
 */
package cz.calvalor.savic.vida_cs.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javafx.animation.Animation;
import javafx.animation.FadeTransition;
import javafx.animation.Interpolator;
import javafx.animation.RotateTransition;
import javafx.animation.ScaleTransition;
import javafx.scene.shape.Rectangle;
import javafx.util.Duration;
import org.junit.Test;

public class TransitionFactoryTest {
    private final Rectangle node = new Rectangle();

    @Test
    public void fadingNodesPulseEndlesslyDownToTheirOpacity() {
        // Both fading variants share timing and start opacity and differ only in how far they
        // fade: to 0.25 versus 0.6.
        assertFading(TransitionFactory.createFadingNode(node), 0.25);
        assertFading(TransitionFactory.createSlightlyFadingNode(node), 0.6);
    }

    /**
     * A zero delta makes the doubles match exactly; with auto-reverse and INDEFINITE cycles the
     * node fades down and back up every 1.4 seconds, forever.
     */
    private void assertFading(FadeTransition transition, double toValue) {
        assertEquals(Duration.seconds(0.7), transition.getDuration());
        assertEquals(1.0, transition.getFromValue(), 0);
        assertEquals(toValue, transition.getToValue(), 0);
        assertTrue(transition.isAutoReverse());
        assertEquals(Animation.INDEFINITE, transition.getCycleCount());
    }

    @Test
    public void spinningNodeTurnsEndlesslyAtSlowLinearRate() {
        RotateTransition transition = TransitionFactory.createSpinningNode(node);
        // A rate of 0.03 stretches one full 360 degree turn to about 33 times the transition's
        // duration, and LINEAR keeps the speed even across cycles.
        assertEquals(360, transition.getByAngle(), 0);
        assertEquals(Animation.INDEFINITE, transition.getCycleCount());
        assertEquals(Interpolator.LINEAR, transition.getInterpolator());
        assertEquals(0.03, transition.getRate(), 0);
    }

    @Test
    public void appearingNodeFadesInWhileShrinkingFromDoubleSize() {
        // Children are read by position, so the fade must come first and the scale second or the
        // casts fail.
        var children = TransitionFactory.createAppearingNode(node).getChildren();
        FadeTransition fade = (FadeTransition) children.get(0);
        ScaleTransition scale = (ScaleTransition) children.get(1);
        // Values are compared as one joined string, so a mismatch shows all of them at once; the
        // scale shrinks from double to normal size on both axes.
        assertEquals("0.0 1.0", fade.getFromValue() + " " + fade.getToValue());
        assertEquals("2.0 2.0 1.0 1.0",
                scale.getFromX() + " " + scale.getFromY() + " " + scale.getToX() + " " + scale.getToY());
    }
}
