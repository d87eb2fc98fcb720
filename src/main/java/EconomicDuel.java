/**
 * The economic duel task that the host program minimises; the result point is the equilibrium
 * vector. Its fields are the run settings and the fraud vector that EconomicDuelAnalysis reads.
 */
public class EconomicDuel {
    // customer arrival rate factor, level limit below which a server takes customers, and the
    // drop-out limits of the first and the second server (as positive numbers)
    public int a = 30;
    public int c0 = 10;
    public int U_crit = 50;
    public int U_crti = 50;

    // fraud vector: price, price growth, running cost and cost growth of each server
    public double y1_1_ = 3, by1_1_ = 0.5, x1_1_ = 1, bx1_1_ = 0.2;
    /**
     * The second server's defaults equal the first's, and Windows.DUEL overrides y2_1_ and x2_1_
     * so that the two curves differ.
     */
    public double y2_1_ = 3, by2_1_ = 0.5, x2_1_ = 1, bx2_1_ = 0.2;
}
