import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** Starts the analysis as the start does, and finds and works its windows as a user would. */
final class Windows {
    /**
     * A result point (the equilibrium vector) and a fraud vector that differ in each server's
     * price and running cost, so that no curve hides another; every one of the ten seeds runs
     * both processes for 9 to 28 steps.
     */
    static final String[] DUEL = {"2", "0.5", "1.5", "0.2", "2.1", "0.5", "1.6", "0.2", "y2_1_=3.2", "x2_1_=1.2"};

    /**
     * main does not return the frame, so it is looked for among the windows.
     */
    static EconomicDuelAnalysis open(String... args) throws Exception {
        EconomicDuelHost.main(args);
        return showing(EconomicDuelAnalysis.class);
    }

    /** The newest showing window of the type, waited for up to five seconds. */
    static <T extends Window> T showing(Class<T> type) throws InterruptedException {
        // 100 tries of 50 ms make the five seconds.
        for (int tries = 0; tries < 100; tries++) {
            Window[] windows = Window.getWindows();
            // The search runs from the end to take the newest window first.
            for (int k = windows.length - 1; k >= 0; k--)
                if (type.isInstance(windows[k]) && windows[k].isShowing()) return type.cast(windows[k]);
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getName() + " shows");
    }

    /** Every component of the type in the container, in the order they were added. */
    static <T extends Component> List<T> all(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A matching container is taken whole, and its children are not searched.
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
            else if (c instanceof Container) found.addAll(all((Container) c, type));
        }
        return found;
    }

    static List<Button> buttons(Container container, String label) {
        List<Button> found = new ArrayList<>();
        for (Button button : all(container, Button.class))
            if (button.getLabel().trim().equals(label)) found.add(button);
        return found;
    }

    static Button button(Container container, String label) {
        // Throws IndexOutOfBoundsException if no button has the label.
        return buttons(container, label).get(0);
    }

    static void click(Button button) {
        // dispatchEvent delivers the action on the calling thread, so a modal dialog blocks the
        // caller until it closes.
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
    }

    static void click(MenuItem item) {
        item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
    }

    /** Presses the Ok of a modal dialog once it has settled. */
    static void pressOk(Container dialog) throws InterruptedException {
        Thread.sleep(200);
        click(button(dialog, "Ok"));
    }

    static void assertPlots(EcoGuiAnalysis gui, int level, int n, double[] first, double[] second) {
        assertEquals(level, gui.p);
        assertEquals(n, gui.n);
        // The plot must hold the analysis's own arrays, not equal copies.
        assertSame(first, gui.a);
        assertSame(second, gui.b);
        assertPaintsBothServers(gui);
    }

    static BufferedImage paint(Component gui) {
        // 600 by 500 covers the whole region the profit test checks.
        BufferedImage image = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
        gui.paint(image.getGraphics());
        return image;
    }

    /** Paints the component and finds the first server's red and the second's blue in it. */
    static void assertPaintsBothServers(Component gui) {
        BufferedImage image = paint(gui);
        boolean red = false, blue = false;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) {
                // Only pure Color.red and Color.blue count, and TYPE_INT_RGB reads back with alpha
                // FF.
                red |= image.getRGB(x, y) == 0xFFFF0000;
                blue |= image.getRGB(x, y) == 0xFF0000FF;
            }
        assertTrue("red and blue drawn", red && blue);
    }

    static void closeAll() {
        // Windows are disposed rather than hidden, so that no later search can find them showing.
        for (Window window : Window.getWindows()) window.dispose();
    }
}
