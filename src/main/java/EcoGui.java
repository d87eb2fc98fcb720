import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Live view of one server's simulated process: EcoThread hands on its steps one by one, and each
 * is drawn as both servers' levels against the limit c0 and their customer counts, red for the
 * first server and blue for the second.
 */
public class EcoGui extends Applet {
    int name=0;
    double tau, t, hh1, hh2, c0;
    int nn1, nn2;

    EcoGui(){
    }

    public void paint(Graphics g) {
        setBackground(Color.white);
        // name is 0 until the first step comes
        if(name!=0) piesti(g);
    }

    private void piesti(Graphics g) {
        g.setColor(Color.black);
        g.setFont(new Font(" Helvetica ", Font.BOLD, 14));
        g.drawString(name==1 ? "First server simulation" : "Second server simulation", 10, 20);
        g.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        g.drawString("step "+(int)EcoThread.getTime()+"   t = "+(float)t+"   tau = "+(float)tau, 10, 40);
        // The base line is at 360 and the limit c0 150 pixels above it; a level over twice c0, as
        // the 100000 of a server that dropped out, is cut at the top.
        g.drawLine(10, 360, 250, 360);
        g.drawLine(10, 210, 250, 210);
        g.drawString("c0 = "+(float)c0, 170, 205);
        bar(g, Color.red, 40, "1", hh1, nn1);
        bar(g, Color.blue, 140, "2", hh2, nn2);
    }

    private void bar(Graphics g, Color colour, int x, String server, double level, int customers) {
        // With c0 = 10 a level of 5 is 75 pixels high, and any level over 20 stays at 300 pixels,
        // reaching y = 60. A negative level gives a negative height, which fillRect draws as
        // nothing.
        int height=(int)((Math.min(level, 2*c0)*150)/c0);
        g.setColor(colour);
        g.fillRect(x, 360-height, 50, height);
        g.drawString("h"+server+" = "+(float)level, x-10, 380);
        g.drawString("n"+server+" = "+customers, x-10, 400);
    }

    /**
     * Any nonzero kk turns drawing on: 1 gives the first server's title and any other value the
     * second's.
     */
    public void setValue(int kk, double ltau, double lt, double lhh1, double lhh2, int lnn1, int lnn2, double c) {
        name=kk; tau=ltau; t=lt; hh1=lhh1; hh2=lhh2; nn1=lnn1; nn2=lnn2; c0=c;
    }
}
