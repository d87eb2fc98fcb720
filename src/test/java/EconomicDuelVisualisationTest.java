/*
 * Checks the visualisation window that the analysis's Economic Duel Visualisation button opens.
 * Its text fields must show the fraud vector, its six graph buttons must open titled
 * EcoDuelGraphics windows bound to the analysis's arrays, and its two run buttons must step EcoGui
 * through one process's recorded steps.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class EconomicDuelVisualisationTest {
    @After
    public void closeWindows() {
        Windows.closeAll();
    }

    /**
     * Waits up to five seconds for the newest showing visualisation window.
     */
    private static EconomicDuelVisualisation visualise(EconomicDuelAnalysis analysis) throws Exception {
        Windows.click(Windows.button(analysis.getContentPane(), "Economic Duel Visualisation"));
        return Windows.showing(EconomicDuelVisualisation.class);
    }

    @Test
    public void showsTheFraudVectorAndOpensEachServersGraphs() throws Exception {
        EconomicDuelAnalysis a = Windows.open(Windows.DUEL);
        EconomicDuelVisualisation v = visualise(a);
        StringBuilder shown = new StringBuilder();
        for (TextField field : new TextField[] {v.tfy1, v.tfby1, v.tfx1, v.tfbx1, v.tfy2, v.tfby2, v.tfx2, v.tfbx2})
            shown.append(field.getText()).append(' ');
        // Fields run first server then second, each as y, by, x, bx; DUEL sets y2_1_=3.2 and
        // x2_1_=1.2, and the rest are task defaults.
        assertEquals("3.0 0.5 1.0 0.2 3.2 0.5 1.2 0.2 ", shown.toString());

        // Each label appears twice: index 0 belongs to the first server and index 1 to the second,
        // in the order they were added.
        List<Button> price = Windows.buttons(v, "Server price");
        List<Button> cost = Windows.buttons(v, "Running cost");
        List<Button> profit = Windows.buttons(v, "Server profit");
        // A server's price and cost graphs pair both servers' series from one process over i or j
        // steps, while its profit graph pairs that server's profits from both processes.
        Object[][] graphs = {
            {price.get(0), "First server service price", 1, a.i, a.y1_t1, a.y2_t1},
            {cost.get(0), "First server running cost", 1, a.i, a.x1_t1, a.x2_t1},
            {profit.get(0), "First server profit", 2, a.i, a.UU1_t1, a.UU1_t2},
            {price.get(1), "Second server service price", 1, a.j, a.y1_t2, a.y2_t2},
            {cost.get(1), "Second server running cost", 1, a.j, a.x1_t2, a.x2_t2},
            {profit.get(1), "Second server profit", 2, a.j, a.UU2_t1, a.UU2_t2}};
        List<Window> opened = new ArrayList<>();
        for (Object[] graph : graphs) {
            Windows.click((Button) graph[0]);
            EcoDuelGraphics window = Windows.showing(EcoDuelGraphics.class);
            assertEquals(graph[1], window.getTitle());
            Windows.assertPlots((EcoGuiAnalysis) window.getComponent(0), (int) graph[2], (int) graph[3], (double[]) graph[4], (double[]) graph[5]);
            opened.add(window);
        }

        Window first = opened.get(0);
        // Closing one graph window disposes only that window; the other graphs and the
        // visualisation window stay showing.
        first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING));
        assertFalse(first.isDisplayable());
        for (Window other : opened.subList(1, opened.size())) assertTrue(other.isShowing());
        assertTrue(v.isShowing());
    }

    @Test(timeout = 30000)
    public void runButtonsAnimateEachServersRecordedSteps() throws Exception {
        EconomicDuelAnalysis a = Windows.open(Windows.DUEL);
        EconomicDuelVisualisation v = visualise(a);

        assertAnimates(v, "Run first server simulation", 1, a.tau1, a.hh1_1, a.hh1_2, a.nn1_1, a.nn1_2);
        assertAnimates(v, "Run second server simulation", 2, a.tau2, a.hh2_1, a.hh2_2, a.nn2_1, a.nn2_2);
    }

    private static void assertAnimates(EconomicDuelVisualisation v, String run, int name, double[] tau,
            double[] hh1, double[] hh2, int[] nn1, int[] nn2) throws Exception {
        Windows.click(Windows.button(v, run));
        while (EcoThread.getTime() < 3) Thread.sleep(50);
        // a step shows for a second: read it well inside that second
        Thread.sleep(300);
        int k = (int) EcoThread.getTime() - 1;
        double t = 0;
        // t is the sum of tau up to and including step k; k=2 gives tau[0]+tau[1]+tau[2].
        for (int s = 0; s <= k; s++) t += tau[s];

        EcoGui gui = v.gui;
        assertEquals(name, gui.name);
        assertEquals(t, gui.t, 0);
        assertEquals(tau[k], gui.tau, 0);
        assertEquals(hh1[k], gui.hh1, 0);
        assertEquals(hh2[k], gui.hh2, 0);
        assertEquals(nn1[k], gui.nn1);
        assertEquals(nn2[k], gui.nn2);
        // c0 is the task's default of 10, since DUEL leaves it unset.
        assertEquals(10, gui.c0, 0);
        Windows.assertPaintsBothServers(gui);
    }
}
