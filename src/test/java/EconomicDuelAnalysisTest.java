/*
 * Checks the duel analysis window that the start opens from a result point and a fraud vector.
 * Each test starts it through Windows.open with the point's eight coordinates and any name=value
 * task settings, then reads its recorded arrays, clicks its buttons and menu items, and compares
 * plots and dialogs against those arrays. Arrays ending in t1 belong to process (0) and those
 * ending in t2 to process (1).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Menu;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class EconomicDuelAnalysisTest {
    /**
     * Disposing every window after a test keeps its windows from being found as the newest showing
     * window by the next test.
     */
    @After
    public void closeWindows() {
        Windows.closeAll();
    }

    @Test
    public void opensAndSimulatesEachServerOnTheFraudVectorOnce() throws Exception {
        EconomicDuelAnalysis analysis = Windows.open(Windows.DUEL);

        assertTrue(analysis.isShowing());
        // process (0): server 1 on the fraud vector, server 2 on the result point
        assertEquals(3.0, analysis.y1_t1[1], 0);
        assertEquals(2.1, analysis.y2_t1[1], 0);
        // process (1): the reverse
        assertEquals(2.0, analysis.y1_t2[1], 0);
        assertEquals(3.2, analysis.y2_t2[1], 0);
        // i and j are the filled slot counts of the two processes; tau1 goes with i and tau2 with
        // j.
        assertRunsUntilTimePassesOne(analysis.tau1, analysis.i);
        assertRunsUntilTimePassesOne(analysis.tau2, analysis.j);
    }

    /**
     * Sums the step lengths from slot 1 up to the one before the last filled slot, which must stay
     * below 1, while the last step must bring the time to 1 or past it; with steps=4,
     * tau[1]+tau[2] < 1 and tau[1]+tau[2]+tau[3] >= 1.
     */
    private static void assertRunsUntilTimePassesOne(double[] tau, int steps) {
        double time = 0;
        for (int k = 1; k < steps - 1; k++) time += tau[k];
        assertTrue(time < 1);
        assertTrue(time + tau[steps - 1] >= 1);
    }

    @Test
    public void theSecondProcessStartsWithNoStepProfit() throws Exception {
        // With c0=3 customers join in process (0), where both levels start at 2, and never in
        // process (1), where both start at 4, so no step profit is made there.
        EconomicDuelAnalysis a = Windows.open("4", "0.5", "1.5", "0.2", "2", "0.5", "1.5", "0.2", "y1_1_=2", "y2_1_=4", "c0=3", "a=100");
        // Each check reads the profit at the last filled slot, i-1 or j-1.
        assertTrue(a.UU1_t1[a.i - 1] != 0);
        assertEquals(0, a.UU2_t1[a.j - 1], 0);
        assertEquals(0, a.UU2_t2[a.j - 1], 0);
    }

    @Test
    public void aProcessStopsWhenItsArraysAreFull() throws Exception {
        // a=30000 makes more than 999 steps before time 1 for every seed
        EconomicDuelAnalysis a = Windows.open("2", "0.5", "1.5", "0.2", "2", "0.5", "1.5", "0.2", "a=30000");
        // Both counts reach 1000 before time 1, so a process ends when its arrays are full rather
        // than only on time.
        assertEquals(1000, a.i);
        assertEquals(1000, a.j);
    }

    @Test
    public void equilibriumButtonsPlotEachServerOnTheResultPoint() throws Exception {
        EconomicDuelAnalysis a = Windows.open(Windows.DUEL);
        // Each row gives a button label, the plot level (1 for prices and costs, 2 for profits)
        // and the two arrays expected. Each button pairs the first server's series from process
        // (1) with the second server's from process (0), the runs in which each server trades on
        // the result point.
        Object[][] plots = {
            {"Server prices", 1, a.y1_t2, a.y2_t1},
            {"Running costs", 1, a.x1_t2, a.x2_t1},
            {"Server profits", 2, a.UU2_t1, a.UU1_t2}};
        for (Object[] plot : plots) {
            Windows.click(Windows.button(a.getContentPane(), (String) plot[0]));
            // The plotted length is the longer of the two processes, and assertSame requires the
            // very array objects.
            Windows.assertPlots(a.gui, (int) plot[1], Math.max(a.i, a.j), (double[]) plot[2], (double[]) plot[3]);
        }
    }

    @Test
    public void fraudMenuPlotsEachServerOnTheFraudVector() throws Exception {
        EconomicDuelAnalysis a = Windows.open(Windows.DUEL);
        // The fraud menu is the menu bar's first menu, and its items follow the order price, cost,
        // profit.
        Menu fraud = a.getMenuBar().getMenu(0);
        assertEquals("Fraud vector", fraud.getLabel());
        Object[][] plots = {
            {1, a.y1_t1, a.y2_t2},
            {1, a.x1_t1, a.x2_t2},
            {2, a.UU1_t1, a.UU2_t2}};
        for (int k = 0; k < plots.length; k++) {
            Windows.click(fraud.getItem(k));
            Windows.assertPlots(a.gui, (int) plots[k][0], Math.max(a.i, a.j), (double[]) plots[k][1], (double[]) plots[k][2]);
        }
    }

    @Test
    public void profitPlotsDrawEachSampleInsideThePlot() {
        EcoGuiAnalysis gui = new EcoGuiAnalysis();
        // no negative profit: sample k at x=72+84k, the larger final profit 350 pixels up
        gui.setValue(2, "U", 5, new double[] {0, 10, 20, 30, 40}, new double[] {0, 5, 10, 15, 20});
        BufferedImage image = Windows.paint(gui);
        // In the first series sample k is 10k, so its red point lies 10k*350/40 pixels above the
        // base line at 375; k=2 gives x=240 and y=375-175=200.
        for (int k = 1; k < 5; k++) assertEquals(0xFFFF0000, image.getRGB(72 + 84 * k, 375 - 10 * k * 350 / 40));
        // one final profit 0, the other below: both curves run down from the top line at 25
        gui.setValue(2, "U", 4, new double[] {0, -5, -3, 0}, new double[] {0, -2, -6, -8});
        image = Windows.paint(gui);
        // Every red or blue pixel must fall within x<=510 and y from 25 to 380, so neither curve
        // is drawn outside the plot area.
        for (int x = 0; x < 600; x++)
            for (int y = 0; y < 500; y++)
                if (image.getRGB(x, y) == 0xFFFF0000 || image.getRGB(x, y) == 0xFF0000FF)
                    assertTrue(x + "," + y, x <= 510 && y >= 25 && y <= 380);
    }

    @Test(timeout = 20000)
    public void vectorButtonsShowTheEightValuesUntilOk() throws Exception {
        EconomicDuelAnalysis analysis = Windows.open(Windows.DUEL);
        String[][] vectors = {
            {"Equilibrium vector", "y1=2.0 y2=2.1 by1=0.5 by2=0.5 x1=1.5 x2=1.6 bx1=0.2 bx2=0.2"},
            {"Fraud vector", "y1=3.0 y2=3.2 by1=0.5 by2=0.5 x1=1.0 x2=1.2 bx1=0.2 bx2=0.2"}};
        for (String[] vector : vectors) {
            // The click goes through invokeLater because the vector dialog is modal and its show()
            // blocks the event thread until Ok hides it, so the test thread must stay free to find
            // the dialog and press Ok.
            EventQueue.invokeLater(() -> Windows.click(Windows.button(analysis.getContentPane(), vector[0])));
            EcoInfoWindow dialog = Windows.showing(EcoInfoWindow.class);
            assertEquals(vector[0], dialog.getTitle());
            List<String> values = new ArrayList<>();
            // Only labels that contain '=' carry values, and their spaces are dropped before
            // comparing in the order y1, y2, by1, by2, x1, x2, bx1, bx2.
            for (Label label : Windows.all(dialog, Label.class))
                if (label.getText().contains("=")) values.add(label.getText().replace(" ", ""));
            assertEquals(vector[1], String.join(" ", values));
            Windows.pressOk(dialog);
            assertFalse(dialog.isShowing());
        }
    }

    @Test(timeout = 20000)
    public void tooFewStepsWarnsThenClosesTheAnalysis() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The warning text is printed, so System.out is captured here and restored in finally for
        // later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            // a=1 leaves fewer than five steps for every seed
            Thread host = new Thread(() -> {
                try {
                    EconomicDuelHost.main(new String[] {"2", "0.5", "1.5", "0.2", "2", "0.5", "1.5", "0.2", "a=1"});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            host.start();
            WarningEco warning = Windows.showing(WarningEco.class);
            // The warning's owner is the analysis window, which must be disposed and not merely
            // hidden once Ok is pressed.
            Window analysis = warning.getOwner();
            Windows.pressOk(warning);
            host.join();

            assertFalse(warning.isShowing());
            assertFalse(analysis.isDisplayable());
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Please restart the command: EconomicDuelVisualisation\nIteration number too low\n"));
    }

    @Test
    public void aServerBelowItsLimitDropsOutAndItsProfitStops() throws Exception {
        // Limits of 0 drop the fraud server at the first step of its process; a=100 keeps every
        // seed past five steps.
        EconomicDuelAnalysis a = Windows.open("2", "0.5", "1.5", "0.2", "2", "0.5", "1.5", "0.2", "U_crit=0", "U_crti=0", "a=100");

        // From slot 2 on, a dropped server's level stays at 100000 and its profit keeps the value
        // it had at slot 1.
        for (int k = 2; k < a.i; k++) {
            assertEquals(100000.0, a.hh1_1[k], 0);
            assertEquals(a.UU1_t1[1], a.UU1_t1[k], 0);
        }
        for (int k = 2; k < a.j; k++) {
            assertEquals(100000.0, a.hh2_2[k], 0);
            assertEquals(a.UU2_t2[1], a.UU2_t2[k], 0);
        }
        // the other server trades on
        assertTrue(a.UU1_t2[a.i - 1] != a.UU1_t2[1]);
        assertTrue(a.UU2_t1[a.j - 1] != a.UU2_t1[1]);
    }
}
