/**
 * Window that plots a server's two profit series, which may be negative: level 2 of EcoGuiAnalysis.
 */
class EcoDuelGraphicsProfit extends EcoDuelGraphics {

  EcoDuelGraphicsProfit(String title, String label, int n, double[] a, double[] b) {
    // Only the level differs from the price and cost windows.
    super(2, title, label, n, a, b);
  }
}
