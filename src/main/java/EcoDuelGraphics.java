import java.awt.Frame;

/**
 * Window that plots two series of one server with EcoGuiAnalysis: level 1, for prices and costs.
 */
class EcoDuelGraphics extends Frame {

  EcoDuelGraphics(String title, String label, int n, double[] a, double[] b) {
    this(1, title, label, n, a, b);
  }

  EcoDuelGraphics(int level, String title, String label, int n, double[] a, double[] b) {
    super(title);
    EcoGuiAnalysis gui = new EcoGuiAnalysis();
    gui.setValue(level, label, n, a, b);
    add("Center", gui);
    addWindowListener(new CloseWindowListener(this));
    setSize(600, 450);
    // The window shows itself as it is built, so creating one is enough to open it.
    show();
  }
}
