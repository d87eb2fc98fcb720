/*
 * Simulates two duels between two servers after an optimisation run has finished, then plots the
 * resulting curves. prepare loads the equilibrium vector from the repository's last result point,
 * and the fraud vector and constants from the task. countAll then runs both simulations into
 * shared fixed-size arrays and the step counters i and j. Process 0 gives server 1 the fraud
 * parameters and server 2 the equilibrium ones, and process 1 swaps them, with both using the same
 * random seed. The buttons and menu built in the constructor read these fields only when clicked
 * and pass chosen array pairs to the EcoGuiAnalysis panel or to the info and visualisation
 * windows.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.util.Random;

import lt.ktu.gmj.ResultRepository;
import lt.ktu.gmj.analysis.ResultFrame;

public class EconomicDuelAnalysis extends ResultFrame {
    /**
     * Equilibrium vector: start price, price rate, start cost and cost rate for server 1 and then
     * server 2, read from point.x[0] to point.x[7] of the last result.
     */
    double y1_0=0.0;
    double by1_0=0.0;
    double x1_0=0.0;
    double bx1_0=0.0;
    double y2_0=0.0;
    double by2_0=0.0;
    double x2_0=0.0;
    double bx2_0=0.0;

    /**
     * Copied from the task in finalResult. a multiplies the rate behind tstar, c0 bounds the level
     * below which a step updates the cost functions, and both thresholds hold the task's values
     * negated.
     */
    int a;
    int c0;
    int U_crit;
    int U_crti;

    /**
     * Fraud vector from the task, in the same layout as the equilibrium vector.
     */
    double y1_1=0.0;
    double by1_1=0.0;
    double x1_1=0.0;
    double bx1_1=0.0;
    double y2_1=0.0;
    double by2_1=0.0;
    double x2_1=0.0;
    double bx2_1=0.0;
    double minFun;

    /**
     * Per-step curves filled from index 1, so countAll leaves index 0 untouched. The digit after y
     * or x is the server, and the t suffix is the process, with t1 meaning process 0 and t2
     * meaning process 1.
     */
    double y1_t1[]=new double[1000];
    double y2_t1[]=new double[1000];
    double x1_t1[]=new double[1000];
    double x2_t1[]=new double[1000];
    double y1_t2[]=new double[1000];
    double y2_t2[]=new double[1000];
    double x1_t2[]=new double[1000];
    double x2_t2[]=new double[1000];

    /**
     * Accumulated profits, indexed the other way round: the digit after UU is the process and the
     * t suffix is the server, so UU1_t2 is server 2 in process 0. Index 0 is set to 0 when each
     * process starts.
     */
    double UU1_t1[]=new double[1000];
    double UU1_t2[]=new double[1000];
    double UU2_t1[]=new double[1000];
    double UU2_t2[]=new double[1000];

    /**
     * Step length taken at each step of process 0 and process 1. The array length of 1000 also
     * caps how many steps a process can fill.
     */
    double tau1[]=new double[1000];
    double tau2[]=new double[1000];

    /**
     * Levels of server 1 and server 2 at each step, hh1 for process 0 and hh2 for process 1,
     * holding 100000 for a server that has dropped out.
     */
    double hh1_1[]=new double[1000];
    double hh1_2[]=new double[1000];
    double hh2_1[]=new double[1000];
    double hh2_2[]=new double[1000];

    /**
     * Customer counts c1 and c2 after each step, indexed like the level arrays.
     */
    int nn1_1[]=new int[1000];
    int nn1_2[]=new int[1000];
    int nn2_1[]=new int[1000];
    int nn2_2[]=new int[1000];

    /**
     * One past the last filled step of process 0 and process 1. The curve buttons pass the larger
     * of the two as the length, so the shorter process's tail keeps zeros unless an earlier run
     * filled it.
     */
    int i=0;
    int j=0;

    EcoGuiAnalysis gui;

    /**
     * Builds the curve panel in the centre with curve buttons below it, the vector and
     * visualisation buttons in an east column, and a menu of fraud curves. Listeners read the
     * fields at click time, so they always show what the last countAll produced.
     */
    public EconomicDuelAnalysis() {
        super("Economic Duel Analysis");
        final EconomicDuelAnalysis t = this;

        java.awt.Container b00 = new Panel();

        b00.setLayout(new BorderLayout());

        // panel b01 mygtukams
        java.awt.Container b01 = new Panel();
        // Three rows: the vector buttons, an empty gap, and the visualisation button.
        b01.setLayout(new GridLayout(3, 1));

        // Y1 kreive -------------------------------------------------
        java.awt.Button b1 = new java.awt.Button("Server prices");

        b1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        // gui is still null at this point, but the listener only dereferences it on click, after
        // the constructor has assigned it further down.
        b1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                // Equilibrium curves: server 1 from process 1 and server 2 from process 0, the two
                // runs where each server uses the equilibrium vector. Mode 1 is passed for prices
                // and costs, mode 2 for profits.
                gui.setValue(1, "Server prices y(i)", i>j? i : j,
                        y1_t2, y2_t1);
                gui.repaint(10);
            }
        } );

        // X1 kreive -------------------------------------------------
        java.awt.Button b2 = new java.awt.Button("Running costs");
        b2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        b2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                gui.setValue(1, "Running costs x(i)", i>j? i : j, x1_t2, x2_t1);
                gui.repaint(10);
            }
        } );

        // U kreive --------------------------------------------------
        java.awt.Button b4 = new java.awt.Button("Server profits");
        b4.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        b4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                // UU2_t1 is server 1 in process 1 and UU1_t2 is server 2 in process 0, again the
                // runs that use the equilibrium vector.
                gui.setValue(2, "Server profits U(i)", i>j? i : j,
                        UU2_t1,UU1_t2);
                gui.repaint(10);
            }
        } );

        // -----------------------------------------------------------
        // ------ GUI part

        gui = new EcoGuiAnalysis();
        b00.add("Center", gui);

        java.awt.Container c1 = new Panel();
        java.awt.Container bottom = new Panel();
        bottom.setLayout(new BorderLayout());
        c1.setLayout(new FlowLayout());
        c1.add(b1);
        c1.add(b2);
        c1.add(b4);
        Label l=new Label("Equilibrium vector");
        java.awt.Container aux=new Panel();
        aux.add(l);
        l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        bottom.add("North",aux);
        bottom.add("South",c1);
        b00.add("South", bottom);
        
        // Vektoriu iskvietimas
        java.awt.Button kviesk=new java.awt.Button("Equilibrium vector");
        kviesk.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        kviesk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                // Shows the equilibrium values that finalResult loaded.
                new EcoInfoWindow(t, y1_0, by1_0, x1_0, bx1_0, y2_0, by2_0, x2_0, bx2_0,"Equilibrium vector");
            }
        } );
        java.awt.Button kviesk2=new java.awt.Button("Fraud vector");
        kviesk2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        kviesk2.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent evnt) {
                    new EcoInfoWindow(t, y1_1, by1_1, x1_1, bx1_1, y2_1, by2_1, x2_1, bx2_1,"Fraud vector");
                }
        } );
        

        // Grafiko iskvietimas
        java.awt.Button kviesk3=new java.awt.Button("Economic Duel Visualisation");
        kviesk3.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        kviesk3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                // Passes the fraud vector, both step counts, every per-step array and c0.
                new EconomicDuelVisualisation(
                        y1_1, by1_1, x1_1, bx1_1, y2_1, by2_1, x2_1, bx2_1, i, j,
                        UU1_t1,UU1_t2,UU2_t1,UU2_t2,
                        y1_t1,y2_t1,x1_t1,x2_t1,y1_t2,
                        y2_t2,x1_t2,x2_t2,tau1,
                        tau2,hh1_1,hh1_2,
                        hh2_1,hh2_2,
                        nn1_1,nn1_2,
                        nn2_1,nn2_2,c0);

            }
        } );

        // ---------------------------------------------------------
        Container d0=new Panel();
        // East column cells: an empty panel, the equilibrium button and the fraud button.
        d0.setLayout(new GridLayout(3,1));

        Panel d1=new Panel();
        Panel d2=new Panel();
        d0.add(new Panel());
        d0.add(d1);
        d0.add(d2);
        

        d1.add(kviesk);
        d2.add(kviesk2);
        Panel d3=new Panel();
        d3.add(kviesk3);

        b01.add(d0);
        b01.add(new Panel());
        b01.add(d3);


        MenuBar mb = new MenuBar();
        Menu vec = new Menu("Fraud vector");
        MenuItem fraudY1 = new MenuItem(" Server prices ");
        fraudY1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                // Fraud curves: server 1 from process 0 and server 2 from process 1, the runs
                // where each server uses the fraud vector.
                gui.setValue(1, "FRAUD VECTOR: Server prices y(i)", i>j? i : j,
                        y1_t1, y2_t2);
                gui.repaint(10);
            }
        });
        MenuItem fraudX1 = new MenuItem(" Running costs ");
        fraudX1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                gui.setValue(1, "FRAUD VECTOR: Running costs x(i)", i>j? i : j, x1_t1, x2_t2);
                gui.repaint(10);
            }
        });
        MenuItem fraudU = new MenuItem(" Server profits ");
        fraudU.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                gui.setValue(2, "FRAUD VECTOR: Server profits U(i)", i>j? i : j, UU1_t1, UU2_t2);
                gui.repaint(10);
            }
        });
        
        vec.add(fraudY1);
        vec.add(fraudX1);
        vec.add(fraudU);

        mb.add(vec);
        setMenuBar(mb);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center", b00);
        getContentPane().add("East", b01);

        setLocation( 1, 1 );
        pack();
        // Calling setSize after pack replaces the packed size with a fixed 720 by 533.
        setSize(720,533);
        show();
}

    /**
     * Runs two simulations, each advancing a clock from 0 until it reaches 1 or the arrays are
     * full. Each step picks the server with the lower level, draws a tstar and a tidie, and
     * advances by the smaller of the two. Profits accumulate until a server falls below its
     * threshold and drops out. Must run after finalResult, because it reads the vectors and
     * constants that finalResult loads.
     */
    private void countAll() {

        /////////////////////////////////////////////////////////////////////////////

        double y1_real=0;
        double y2_real=0;
        double x1_real=0;
        double x2_real=0;

        double cFunction1=0.0;
        double cFunction2=0.0;
        double level1=0.0;
        double level2=0.0;

        double ti1=0.0;
        double ti2=0.0;
        double tstar, tidie;

        int event1;
        int event2;

        double U1_1=0.0;
        double U1_2=0.0;
        double U2_1=0.0;
        double U2_2=0.0;

        int c1=0;
        int c2=0;

        long seed;

        // Gives a seed from 0 to 9, so only ten random sequences can occur; for example, 0.73
        // becomes 7.
        seed=(long)(Math.random()*10.0);

        // the first four values of the sequence are skipped
        Random random1 = new Random(seed);
        random1.nextDouble();
        random1.nextDouble();
        random1.nextDouble();
        random1.nextDouble();

        event1=0;
        event2=0;
        c1=0;
        c2=0;

        U1_1=U1_2=0.0;
        i=1;
        UU1_t1[0]=U1_1;
        UU1_t2[0]=U1_2;
        // ti2 is still 0.0 here, so process 0 starts at time 0.
        ti1=0.0+ti2;

        // main 0; a process also ends when its 1000-entry arrays are full
        while(ti1 < 1.0 && i < tau1.length) {

            // While both servers are in, prices and costs grow exponentially; for example, y1_1=2
            // and by1_1=0.5 at ti1=0.4 give 2*e^0.2 ≈ 2.44. After a drop, the survivor's price and
            // cost both become e^t, and the dropped server's values stay at their last step.
            if(event1==0 && event2==0) {
                y1_real=y1_1*Math.exp(by1_1*ti1);
                x1_real=x1_1*Math.exp(bx1_1*ti1);

                y2_real=y2_0*Math.exp(by2_0*ti1);
                x2_real=x2_0*Math.exp(bx2_0*ti1);
            }
            else if(event2==1) {
                y2_real=Math.exp(ti1);
                x2_real=Math.exp(ti1);
            }
            else {
                y1_real=Math.exp(ti1);
                x1_real=Math.exp(ti1);
            }


            y1_t1[i]=y1_real;
            y2_t1[i]=y2_real;
            x1_t1[i]=x1_real;
            x2_t1[i]=x2_real;

            // 100000.0 keeps a dropped-out server from being chosen
            if(event1==0 && event2==0) {
                // Level is the price plus the count divided by the cost; for example, y=2, c=3 and
                // x=1.5 give 2+2=4.
                level1 = y1_real + c1/x1_real;
                level2 = y2_real + c2/x2_real;

                hh1_1[i]=level1;
                hh1_2[i]=level2;
            }
            else if(event2==1) {
                level1 = 100000.0;
                level2 = y2_real + c2/x2_real;
                hh1_1[i]=level1;
                hh1_2[i]=level2;
            }
            else {
                level1 = y1_real + c1/x1_real;
                level2 = 100000.0;
                hh1_1[i]=level1;
                hh1_2[i]=level2;
            }

            // Every step draws exactly two uniforms, one for tstar and one for tidie, which keeps
            // both processes on the same sequence. ln(1-u) is negative for u in (0,1), so both
            // times are positive; for example, a=2, ti1=0 and u=0.5 give -1/(2*ln 0.5) ≈ 0.72.
            tstar = -1/(a*Math.exp(ti1)*Math.log(1-random1.nextDouble()));
            // The step concerns the server with the lower level; a tie goes to server 2.
            if(level1<level2) {
                tidie=-1/(x1_real*Math.log(1-random1.nextDouble()));

                // When tstar comes first, the clock advances by tstar. If the level is below c0,
                // the count grows and both functions become count times price minus cost.
                if(tstar < tidie) {
                    ti1 = ti1 + tstar;
                    tau1[i]=tstar;
                    if(level1<c0) {
                        c1 = c1+1;

                        cFunction1=c1*y1_real-x1_real;
                        cFunction2=c2*y2_real-x2_real;
                    }
                }

                else {
                    // When tidie comes first, the clock advances by tidie, and server 1's function
                    // uses c1+1 without changing c1.
                    ti1 = ti1 + tidie;
                    tau1[i]=tidie;
                    if(level1<c0) {
                        cFunction1=(c1+1)*y1_real-x1_real;
                        cFunction2=c2*y2_real-x2_real;
                    }
                }

            }
            else {
                tidie=-1/(x2_real*Math.log(1-random1.nextDouble()));

                if(tstar < tidie) {
                    ti1 = ti1 + tstar;
                    tau1[i]=tstar;
                    if(level2<c0) {
				c2 = c2+1;
                        cFunction1 =c1*y1_real-x1_real;
                        cFunction2 =c2*y2_real-x2_real;
                    }
                }

                else {
                    ti1 = ti1 + tidie;
                    tau1[i]=tidie;
                    if(level2<c0) {
                        cFunction1 =c1*y1_real-x1_real;
                        cFunction2 =(c2+1)*y2_real-x2_real;
                    }
                }

            }

            nn1_1[i]=c1;
            nn1_2[i]=c2;

            // If the level was not below c0, the functions keep their previous values, so the same
            // amounts are added again. A dropped server's profit stays frozen.
            if(event1==0 && event2==0) {
                U1_1=U1_1+cFunction1;
                U1_2=U1_2+cFunction2;
            }
            else if(event2==1) {
                U1_1=U1_1+0.0;
                U1_2=U1_2+cFunction2;
            }
            else {
                U1_1=U1_1+cFunction1;
                U1_2=U1_2+0.0;
            }

            // Server 1 drops when its profit falls below U_crit, which sets event2. Any other
            // failure, including server 1's profit exactly equal to U_crit, sets event1 and drops
            // server 2. A task U_crit of 5 gives a threshold of -5. The frozen profit keeps the
            // same flag set on later steps.
            if(U_crit<U1_1 && U_crti<U1_2) {
                UU1_t1[i]=U1_1;
                UU1_t2[i]=U1_2;
            }
            else if(U1_1<U_crit) {
                event2=1;
                UU1_t1[i]=U1_1;
                UU1_t2[i]=U1_2;
            }
            else {
                event1=1;
                UU1_t1[i]=U1_1;
                UU1_t2[i]=U1_2;
            }
            i++;

        }
        // end of simulation process (0)

        event1=0;
        event2=0;
        c1=0;
        c2=0;
        cFunction1=cFunction2=0.0;

        U2_1=U2_2=0.0;

        UU2_t1[0]=U2_1;
        UU2_t2[0]=U2_2;

        // same seed, same skipped values as in process (0)
        Random random2 = new Random(seed);
        random2.nextDouble();
        random2.nextDouble();
        random2.nextDouble();
        random2.nextDouble();

        ti2=0.0;
        j=1;

        // main loop (1)
        while(ti2 < 1.0 && j < tau2.length) {
    	
            // The flags swap roles here: event1 marks server 1 as dropped and event2 marks server
            // 2.
            if(event1==0 && event2==0) {
                y1_real=y1_0*Math.exp(by1_0*ti2);
                x1_real=x1_0*Math.exp(bx1_0*ti2);

                y2_real=y2_1*Math.exp(by2_1*ti2);
                x2_real=x2_1*Math.exp(bx2_1*ti2);
            }
            else if(event1==1) {
                y2_real=Math.exp(ti2);
                x2_real=Math.exp(ti2);
            }
            else {
                y1_real=Math.exp(ti2);
                x1_real=Math.exp(ti2);
            }

            y1_t2[j]=y1_real;
            y2_t2[j]=y2_real;
            x1_t2[j]=x1_real;
            x2_t2[j]=x2_real;

            if(event1==0 && event2==0) {
                level1 = y1_real + c1/x1_real;
                level2 = y2_real + c2/x2_real;

                hh2_1[j]=level1;
                hh2_2[j]=level2;
            }
            else if(event1==1) {
                level1 = 100000.0;

                level2 = y2_real + c2/x2_real;
                hh2_1[j]=level1;
                hh2_2[j]=level2;
            }
            else {
                level1 = y1_real + c1/x1_real;
                level2 = 100000.0;
                hh2_1[j]=level1;
                hh2_2[j]=level2;
            }

            tstar = -1/(a*Math.exp(ti2)*Math.log(1-random2.nextDouble()));
            if(level1<level2) {
                tidie=-1/(x1_real*Math.log(1-random2.nextDouble()));
                if(tstar < tidie) {
                    ti2 = ti2 + tstar;
                    tau2[j]=tstar;
                    if(level1<c0) {
                        c1 = c1+1;

                        cFunction1=c1*y1_real-x1_real;
                        cFunction2=c2*y2_real-x2_real;
                    }
                }
                else {
                    ti2 = ti2 + tidie;
                    tau2[j]=tidie;
                    if(level1<c0) {
                        cFunction1=(c1+1)*y1_real-x1_real;
                        cFunction2=c2*y2_real-x2_real;
                    }
                }

            }
            else {
                tidie=-1/(x2_real*Math.log(1-random2.nextDouble()));
                if(tstar < tidie) {
                    ti2 = ti2 + tstar;
                    tau2[j]=tstar;
                    if(level2<c0) {
                        c2++;

                        cFunction1 = c1*y1_real-x1_real;
                        cFunction2 = c2*y2_real-x2_real;
                    }
                }
                else {
                    ti2 = ti2 + tidie;
                    tau2[j]=tidie;

                    if(level2<c0) {
                        cFunction1=c1*y1_real-x1_real;
                        cFunction2=(c2+1)*y2_real-x2_real;
                    }
                }

            }
            nn2_1[j]=c1;
            nn2_2[j]=c2;
            if(event1==0 && event2==0) {
                U2_1=U2_1+cFunction1;
                U2_2=U2_2+cFunction2;
            }
            else if(event1==1) {
                U2_1=U2_1+0.0;
                U2_2=U2_2+cFunction2;
            }
            else {
                U2_1=U2_1+cFunction1;
                U2_2=U2_2+0.0;
            }

            // Here server 2 is tested first: a profit below U_crti sets event2, and every other
            // failure sets event1.
            if(U_crit<U2_1 && U_crti<U2_2) {
                UU2_t1[j]=U2_1;
                UU2_t2[j]=U2_2;
            }
            else if(U2_2<U_crti) {
                event2=1;
                UU2_t1[j]=U2_1;
                UU2_t2[j]=U2_2;
            }
            else {
                event1=1;
                UU2_t1[j]=U2_1;
                UU2_t2[j]=U2_2;
            }

            j++;

        }
        // i and j are one past the last step, so fewer than five steps in either process closes
        // the frame after showing a warning.
        if((i<6) || (j<6)) {
            new WarningEco(this);
            dispose();
            System.out.println("Please restart the command: EconomicDuelVisualisation");
            System.out.println("Iteration number too low");
        }
}

    /**
     * Squared Euclidean distance between two 8-component vectors. The parameters shadow the fields
     * of the same names, so only the arguments are used; vectors differing by 1 in y1 and by 2 in
     * bx2 give 1+4=5.
     */
    private double f(final double y1_0, final double by1_0,final double x1_0,final double bx1_0,
         final double y2_0, final double by2_0, final double x2_0, final double bx2_0,
         final double y1_1, final double by1_1,final double x1_1, final double bx1_1,
         final double y2_1, final double by2_1,final double x2_1, final double bx2_1
                    ) {
        return (y1_0-y1_1)*(y1_0-y1_1) + (by1_0-by1_1)*(by1_0-by1_1) + (x1_0-x1_1)*(x1_0-x1_1) + (bx1_0-bx1_1)*(bx1_0-bx1_1)
        + (y2_0-y2_1)*(y2_0-y2_1) + (by2_0-by2_1)*(by2_0-by2_1) + (x2_0-x2_1)*(x2_0-x2_1) + (bx2_0-bx2_1)*(bx2_0-bx2_1);
    }

    
    /**
     * Loads the equilibrium vector from the last result's point and copies the constants and fraud
     * vector from the task. The cast fails if the task is not an EconomicDuel.
     */
    public void finalResult(ResultRepository results) {
	    y1_0= results.lastResult().point.x[0];
	    by1_0= results.lastResult().point.x[1];
	    x1_0= results.lastResult().point.x[2];
	    bx1_0= results.lastResult().point.x[3];
	    y2_0= results.lastResult().point.x[4];
	    by2_0= results.lastResult().point.x[5];
	    x2_0= results.lastResult().point.x[6];
	    bx2_0= results.lastResult().point.x[7];

    	EconomicDuel prob= (EconomicDuel)results.task();

 	    a=prob.a;
	    c0= prob.c0;
	    // Stored negated, so a task value of 5 makes a server drop once its accumulated profit
	    // goes below -5.
	    U_crit=-1*prob.U_crit;
	    U_crti=-1*prob.U_crti;

	    y1_1= prob.y1_1_;
	    by1_1= prob.by1_1_;
	    x1_1= prob.x1_1_;
	    bx1_1= prob.bx1_1_;
	    y2_1= prob.y2_1_;
	    by2_1= prob.by2_1_;
	    x2_1= prob.x2_1_;
	    bx2_1= prob.bx2_1_;
      }

    /**
     * Repository notifications are ignored; the curves come only from the run done in prepare.
     */
    public synchronized void logStarted(ResultRepository results) {
    }
    
    public void newProgressResult(ResultRepository results) {
    }
    public synchronized void newResult(ResultRepository results) {
    }

    /**
     * Order matters: finalResult must fill the fields before countAll reads them. The observer is
     * registered only after both simulations are done.
     */
    public synchronized void prepare(ResultRepository results) {
	super.prepare(results);
	finalResult(results);
	countAll();
	results.addObserver(this);
    }
}
