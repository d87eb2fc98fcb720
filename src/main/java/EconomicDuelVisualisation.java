/*
 * Builds an AWT window that shows the eight scalar parameters of two servers and lets the user
 * graph or simulate each server's series. The constructor copies the scalars into fields and keeps
 * the caller's arrays by reference. It then lays out the first server's controls on the left, an
 * EcoGui drawing area in the centre, the second server's controls on the right and two run buttons
 * at the bottom. Graph buttons open EcoDuelGraphics or EcoDuelGraphicsProfit windows, on first
 * server data with step count i or on second server data with j. Run buttons replace the shared
 * static ecoThread with a new one that is bound to gui, and start it on its own Thread.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//********************************************************************************
// EconomicDuelVisualisation
//
//  Visualisation of fraud vectors and economic duel 
//
//********************************************************************************

public class EconomicDuelVisualisation extends Frame {
  
  /**
   * These start-value fields, and a, U_crit and U_crti below them, are zero and never assigned in
   * this class.
   */
  double y1_0=0,by1_0=0,x1_0=0,bx1_0=0;
  double y2_0=0,by2_0=0,x2_0=0,bx2_0=0;
  int a,c0,U_crit,U_crti;

  //economic duel parameters
  double y1_1=0,by1_1=0,x1_1=0,bx1_1=0;
  double y2_1=0,by2_1=0,x2_1=0,bx2_1=0;
  double  minFun;
  /**
   * Series kept for the graph windows. The first server's price and cost buttons plot y1_t1,
   * y2_t1, x1_t1 and x2_t1, and the second server's buttons plot the _t2 arrays. UU1_t1 and UU1_t2
   * feed the first server's profit window, and UU2_t1 and UU2_t2 feed the second's. The
   * constructor replaces each of these with the caller's array, so the 1000-element arrays made
   * here are dropped and the caller's array lengths apply.
   */
  double[] y1_t1 = new double[1000];
  double[] y2_t1 = new double[1000];
  double[] x1_t1 = new double[1000];
  double[] x2_t1 = new double[1000];
  double[] y1_t2 = new double[1000];
  double[] y2_t2 = new double[1000];
  double[] x1_t2 = new double[1000];
  double[] x2_t2 = new double[1000];
  double[] UU1_t1 = new double[1000];
  double[] UU1_t2 = new double[1000];
  double[] UU2_t1 = new double[1000];
  double[] UU2_t2 = new double[1000];

  /**
   * Run inputs: the first run button passes tau1, hh1_1, hh1_2, nn1_1 and nn1_2 to its EcoThread,
   * and the second run button passes the tau2, hh2_* and nn2_* arrays.
   */
  double[] tau1 = new double[1000];
  double[] tau2 = new double[1000];
  double[] hh1_1 = new double[1000];
  double[] hh1_2 = new double[1000];
  double[] hh2_1 = new double[1000];
  double[] hh2_2 = new double[1000];
  int[] nn1_1 = new int[1000];
  int[] nn1_2 = new int[1000];
  int[] nn2_1 = new int[1000];
  int[] nn2_2 = new int[1000];

  /**
   * Step counts taken from nSteps1 and nSteps2. Every first server graph and run uses i, and every
   * second server one uses j.
   */
  int i = 0;
  int j = 0;
  
  // Simulation thread
  public static EcoThread ecoThread;
  
  /**
   * Drawing area placed in the centre of the window and handed to EcoThread on each run click.
   */
  EcoGui gui;

	/**
	 * Read-only displays of the eight scalar parameters, each five columns wide. The y1 to bx1
	 * fields are red for the first server, and the y2 to bx2 fields are blue for the second.
	 */
	TextField
		tfy1  =new TextField("", 5),
		tfby1 =new TextField("", 5),
		tfx1  =new TextField("", 5),
		tfbx1 =new TextField("", 5),

		tfy2  =new TextField("", 5),
		tfby2 =new TextField("", 5),
		tfx2  =new TextField("", 5),
		tfbx2 =new TextField("", 5);

//********************************************************************************
// Class constructor

  public EconomicDuelVisualisation(double EconomicParameters0,
                                   double EconomicParameters1,
 		                   double EconomicParameters2,
                                   double EconomicParameters3,
				   double EconomicParameters4,
                                   double EconomicParameters5,
 		                   double EconomicParameters6,
                                   double EconomicParameters7,
                                   int nSteps1,
                                   int nSteps2,
                                   double[] uu1_1,
                                   double[] uu1_2,
                                   double[] uu2_1,
				   double[] uu2_2,
                                   double[] input_y1_t1,
                                   double[] input_y2_t1,
				   double[] input_x1_t1,
                                   double[] input_x2_t1,
				   double[] input_y1_t2,
                                   double[] input_y2_t2,
				   double[] input_x1_t2,
                                   double[] input_x2_t2,
                                   double[] input_tau1,
				   double[] input_tau2,
                                   double[] input_hh1_1,
				   double[] input_hh1_2,
                                   double[] input_hh2_1,
 		                   double[] input_hh2_2,
                                   int[] input_nn1_1,
				   int[] input_nn1_2,
                                   int[] input_nn2_1,
 		                   int[] input_nn2_2,
                                   int input_c0
                                  )
  {
    super("Economic Duel Visualisation");

    setBackground( Color.lightGray );

    // Arguments arrive as y, by, x, bx for the first server, then the same four for the second.
    // Nothing checks this order, so swapped arguments are shown under the wrong labels.
    y1_1=EconomicParameters0;
    by1_1=EconomicParameters1;
    x1_1=EconomicParameters2;
    bx1_1=EconomicParameters3;

    y2_1=EconomicParameters4;
    by2_1=EconomicParameters5;
    x2_1=EconomicParameters6;
    bx2_1=EconomicParameters7;  

    // Arrays are kept by reference, not copied, so changes the caller makes to them later show up
    // in any graph or run started after that.
    i=nSteps1;
    j=nSteps2;
    UU1_t1 = uu1_1;
    UU1_t2 = uu1_2;
    UU2_t1 = uu2_1;
    UU2_t2 = uu2_2;
    y1_t1 = input_y1_t1;
    y2_t1 = input_y2_t1;
    x1_t1 = input_x1_t1;
    x2_t1 = input_x2_t1;
    y1_t2 = input_y1_t2;
    y2_t2 = input_y2_t2;
    x1_t2 = input_x1_t2;
    x2_t2 = input_x2_t2;
    tau1 = input_tau1;
    tau2 = input_tau2;
    hh1_1 = input_hh1_1;
    hh1_2 = input_hh1_2;
    hh2_1 = input_hh2_1;
    hh2_2 = input_hh2_2;
    nn1_1 = input_nn1_1;
    nn1_2 = input_nn1_2;
    nn2_1 = input_nn2_1;
    nn2_2 = input_nn2_2;
    // c0 is passed unchanged to EcoThread by both run buttons.
    c0=input_c0;
    // parameter text fields
		tfy1.setBackground(Color.lightGray);
		// The field is non-editable, so the parameter can only be viewed. Its lightGray background
		// matches the frame background set above.
		tfy1.setForeground(Color.red);
		tfy1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfy1.setEditable(false);

		tfby1.setBackground(Color.lightGray);
		tfby1.setForeground(Color.red);
		tfby1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfby1.setEditable(false);

		tfx1.setBackground(Color.lightGray);
		tfx1.setForeground(Color.red);
		tfx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfx1.setEditable(false);

		tfbx1.setBackground(Color.lightGray);
		tfbx1.setForeground(Color.red);
		tfbx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfbx1.setEditable(false);

		tfy2.setBackground(Color.lightGray);
		tfy2.setForeground(Color.blue);
		tfy2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfy2.setEditable(false);

		tfby2.setBackground(Color.lightGray);
		tfby2.setForeground(Color.blue);
		tfby2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfby2.setEditable(false);

		tfx2.setBackground(Color.lightGray);
		tfx2.setForeground(Color.blue);
		tfx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfx2.setEditable(false);

		tfbx2.setBackground(Color.lightGray);
		tfbx2.setForeground(Color.blue);
		tfbx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		tfbx2.setEditable(false);

		// String.valueOf prints each double in Java's default form; for example 0.25 shows as
		// 0.25, and 0.0001 shows as 1.0E-4.
		tfy1.setText(String.valueOf(y1_1));
		tfby1.setText(String.valueOf(by1_1));
		tfx1.setText(String.valueOf(x1_1));
		tfbx1.setText(String.valueOf(bx1_1));

		tfy2.setText(String.valueOf(y2_1));
		tfby2.setText(String.valueOf(by2_1));
		tfx2.setText(String.valueOf(x2_1));
		tfbx2.setText(String.valueOf(bx2_1));

	// Each label's colour matches its text field: red for the first server and blue for the
	// second.
	Label ll_y1  = new Label("y1  = ");
	ll_y1.setForeground(Color.red);
	ll_y1.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_by1  = new Label("by1 = ");
	ll_by1.setForeground(Color.red);
	ll_by1.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_x1  = new Label("x1  = ");
	ll_x1.setForeground(Color.red);
	ll_x1.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_bx1 = new Label("bx1 = ");
	ll_bx1.setForeground(Color.red);
	ll_bx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_y2  = new Label("y2  = ");
	ll_y2.setForeground(Color.blue);
	ll_y2.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_by2 = new Label("by2 = ");
	ll_by2.setForeground(Color.blue);
	ll_by2.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_x2  = new Label("x2  = ");
	ll_x2.setForeground(Color.blue);
	ll_x2.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	Label ll_bx2 = new Label("bx2 = ");
	ll_bx2.setForeground(Color.blue);
	ll_bx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));

	//buttons
        Button run1button = new Button(" Run first server simulation ");
        run1button.setFont(new Font(" Helvetica ",Font.BOLD,12));
        run1button.addActionListener
    		(new ActionListener() {
         public void actionPerformed(ActionEvent e)
         {
		// Each click turns off the simulation in progress, if any, and starts a new thread in place
		// of the shared static ecoThread, so one simulation at a time draws on the gui.
		if(ecoThread!=null) ecoThread.turnoff();
		ecoThread = new EcoThread(1,i,tau1,hh1_1,hh1_2,nn1_1,nn1_2,c0);
		// setGUI and setTime are static, so every EcoThread shares the same display and clock.
		EcoThread.setGUI(gui);
		EcoThread.setTime(0F);

		Thread eco = new Thread(ecoThread);
		eco.start();
		}
      });


        Button run2button = new Button(" Run second server simulation ");
        run2button.setFont(new Font(" Helvetica ",Font.BOLD,12));
        run2button.addActionListener
     	 	(new ActionListener() {
        	 public void actionPerformed(ActionEvent e)
	         {	if(ecoThread!=null) ecoThread.turnoff();
			// Same steps as the first run button, but with the second server's step count j and
			// its tau2, hh2_* and nn2_* arrays. Because both buttons share the static ecoThread
			// field, starting one server's run turns off the other's.
			ecoThread = new EcoThread(2,j,tau2,hh2_1,hh2_2,nn2_1,nn2_2,c0);
			EcoThread.setGUI(gui);
			EcoThread.setTime(0F);
			Thread eco = new Thread(ecoThread);
			eco.start();
			}
	 });


//creating components

      Container mainPanel = new Panel();     // main panel container

      // These panels start empty and are filled further down, before pack lays out the window.
      Container server1Panel = new Panel();  // container for 1st server
      Container fraud1Panel = new Panel();   // container for fraud vectors 
      Container fraud2Panel = new Panel();   // container for fraud vectors 
      // gui must be created before it is added to the centre of the main panel below; the run
      // buttons only read it later, on a click.
      gui=new EcoGui();
      Container server2Panel = new Panel();  // container for 2nd server

   // left sub-panel : server_1 + fraud vector_1
      	Container server1LeftPanel = new Panel();
      	// GridLayout gives all three cells the same height, so the empty spacer in the third row
      	// keeps the server and fraud panels at a third of the column each.
      	server1LeftPanel.setLayout(new GridLayout(3,1)); //3 rows, 1 column
     	server1LeftPanel.add( server1Panel);
      	server1LeftPanel.add( fraud1Panel );
        server1LeftPanel.add( new Panel() ); //spacer

    // right sub-panel : server_2 + fraud vector_2
      	Container server2RightPanel = new Panel();
      	server2RightPanel.setLayout(new GridLayout(3,1)); //3 rows, 1 column
      	server2RightPanel.add( server2Panel );
      	server2RightPanel.add( fraud2Panel);
        server2RightPanel.add( new Panel() ); //spacer

 //****** fraud vector_1 part ********
	Container fraud1TitlePanel = new Panel();
	Container fraud1yRow = new Panel();
	Container fraud1vbRow = new Panel();
	Container fraud1vsRow = new Panel();
	Container fraud1vhRow = new Panel();

	// Five equal rows: the title, then one label-and-field row for each parameter in the order y,
	// by, x, bx.
	fraud1Panel.setLayout(new GridLayout(5,1)); //5x1 grid
	fraud1Panel.add( fraud1TitlePanel );
	fraud1TitlePanel.setLayout(new FlowLayout());
	fraud1Panel.add( fraud1yRow );
 	fraud1yRow.setLayout(new FlowLayout());
	fraud1Panel.add( fraud1vbRow );
 	fraud1vbRow.setLayout(new FlowLayout());
	fraud1Panel.add( fraud1vsRow );
 	fraud1vsRow.setLayout(new FlowLayout());
	fraud1Panel.add( fraud1vhRow );
 	fraud1vhRow.setLayout(new FlowLayout());

	Label fraud1TitleLabel = new Label("fraud vector");
 	fraud1TitleLabel.setFont(new Font(" Helvetica ",Font.BOLD,14));
	fraud1TitlePanel.add(fraud1TitleLabel);
 	fraud1yRow.add(ll_y1);
  	fraud1yRow.add(tfy1);
 	fraud1vbRow.add(ll_by1);
  	fraud1vbRow.add(tfby1);
 	fraud1vsRow.add(ll_x1);
  	fraud1vsRow.add(tfx1);
 	fraud1vhRow.add(ll_bx1);
  	fraud1vhRow.add(tfbx1);
//********************************************

 //****** fraud vector_2 part ********
	Container fraud2TitlePanel = new Panel();
	Container fraud2yRow = new Panel();
	Container fraud2vbRow = new Panel();
	Container fraud2vsRow = new Panel();
	Container fraud2vhRow = new Panel();

	fraud2Panel.setLayout( new GridLayout(5,1)); //5x1 grid
	fraud2Panel.add( fraud2TitlePanel );
	fraud2TitlePanel.setLayout(new FlowLayout());
	fraud2Panel.add( fraud2yRow );
 	fraud2yRow.setLayout(new FlowLayout());
	fraud2Panel.add( fraud2vbRow );
 	fraud2vbRow.setLayout(new FlowLayout());
	fraud2Panel.add( fraud2vsRow );
 	fraud2vsRow.setLayout(new FlowLayout());
	fraud2Panel.add( fraud2vhRow );
 	fraud2vhRow.setLayout(new FlowLayout());

	Label fraud2TitleLabel = new Label("fraud vector");
 	fraud2TitleLabel.setFont(new Font(" Helvetica ",Font.BOLD,14));
	fraud2TitlePanel.add(fraud2TitleLabel);
 	fraud2yRow.add(ll_y2);
  	fraud2yRow.add(tfy2);
 	fraud2vbRow.add(ll_by2);
  	fraud2vbRow.add(tfby2);
 	fraud2vsRow.add(ll_x2);
  	fraud2vsRow.add(tfx2);
 	fraud2vhRow.add(ll_bx2);
  	fraud2vhRow.add(tfbx2);
//********************************************

 //******* server1 part *********
	server1Panel.setLayout(new GridLayout(5,1));
	Container server1TitlePanel = new Panel();
	Label server1TitleLabel = new Label("FIRST SERVER");
    	server1TitleLabel.setFont(new Font(" Helvetica ",Font.BOLD,16));
	server1TitlePanel.add(server1TitleLabel);

	Container firstPanel = new Panel();
        // Each click on a graph button opens a new window that reads i and the series fields as
        // they are at that moment.
        Button button_y1_t = new Button("Server price");
 	    button_y1_t.setFont(new Font(" Helvetica ",Font.BOLD,12));
   	    button_y1_t.addActionListener
			(new ActionListener() {
	         public void actionPerformed(ActionEvent e)
	     {
            	    // The graph window shows itself. Server 1 graphs use i as the step count.
            	    new EcoDuelGraphics("First server service price","y_i",i,y1_t1,y2_t1);
	  	}
	    });
	firstPanel.add(button_y1_t);

	Container secondPanel = new Panel();
        Button button_x1_t = new Button("Running cost");
        button_x1_t.setFont(new Font(" Helvetica ",Font.BOLD,12));
        button_x1_t.addActionListener
			(new ActionListener() {
      		 public void actionPerformed(ActionEvent e)
	     {
              // Plots the running-cost pair x1_t1 and x2_t1 over i steps.
              new EcoDuelGraphics("First server running cost","x_i",i,x1_t1,x2_t1);
			}
		});
	secondPanel.add(button_x1_t);

	Container thirdPanel = new Panel();
        Button button_UU1_t = new Button("Server profit");
        button_UU1_t.setFont(new Font(" Helvetica ",Font.BOLD,12));
        button_UU1_t.addActionListener
			(new ActionListener() {
    	     public void actionPerformed(ActionEvent e)
	     {
 	   	  // Profit uses its own window class and the UU1_t1/UU1_t2 pair instead of the price and
 	   	  // cost series.
 	   	  new EcoDuelGraphicsProfit("First server profit","U(t)",i,UU1_t1,UU1_t2);
      		}
        });
	thirdPanel.add(button_UU1_t);

	Container fourthPanel = new Panel();
	// The blank label fills the fifth grid row of the server panel.
	Label insideTheRectangle = new Label(" ");
	fourthPanel.add(insideTheRectangle);

	 server1Panel.add(server1TitlePanel);
	 server1Panel.add(firstPanel);
	 server1Panel.add(secondPanel);
	 server1Panel.add(thirdPanel);
	 server1Panel.add(fourthPanel);
 //******** end server 1 part **********

 //******* server2 part *********
 	server2Panel.setLayout(new GridLayout(5,1));
	Container server2TitlePanel = new Panel();
	Label server2TitleLabel = new Label("SECOND SERVER");
    	server2TitleLabel.setFont(new Font(" Helvetica ",Font.BOLD,16));
	server2TitlePanel.add(server2TitleLabel);

	Container firstPanel2 = new Panel();
        Button button_y1_t_2 = new Button("Server price");
 	    button_y1_t_2.setFont(new Font(" Helvetica ",Font.BOLD,12));
   	    button_y1_t_2.addActionListener
		(new ActionListener() {
         public void actionPerformed(ActionEvent e)
     {
  	    // Second server graphs use j, the second step count, as their length.
  	    new EcoDuelGraphics("Second server service price","y_i",j,y1_t2,y2_t2);
     }
      });
	firstPanel2.add(button_y1_t_2);

	Container secondPanel2 = new Panel();
        Button button_x1_t_2 = new Button("Running cost");
        button_x1_t_2.setFont(new Font(" Helvetica ",Font.BOLD,12));
        button_x1_t_2.addActionListener
			(new ActionListener() {
      		 public void actionPerformed(ActionEvent e)
	     {
               new EcoDuelGraphics("Second server running cost","x_i",j,x1_t2,x2_t2);
	     }
       });
	secondPanel2.add(button_x1_t_2);

	Container thirdPanel2 = new Panel();
        Button button_UU1_t_2 = new Button("Server profit");
        button_UU1_t_2.setFont(new Font(" Helvetica ",Font.BOLD,12));
        button_UU1_t_2.addActionListener
			(new ActionListener() {
      		 public void actionPerformed(ActionEvent e)
	     {
			new EcoDuelGraphicsProfit("Second server profit","U(t)",j,UU2_t1,UU2_t2);
      		}
        });
	thirdPanel2.add(button_UU1_t_2);

	Container fourthPanel2 = new Panel();
	Label insideTheRectangle2 = new Label(" ");
	fourthPanel2.add(insideTheRectangle2);

	 server2Panel.add(server2TitlePanel);
	 server2Panel.add(firstPanel2);
	 server2Panel.add(secondPanel2);
	 server2Panel.add(thirdPanel2);
	 server2Panel.add(fourthPanel2);
//******* end server 2 part *********

    // Main panel: server 1 on the left, graphics in the centre, server 2 on the right
      mainPanel.setLayout(new BorderLayout());
      // In BorderLayout the centre takes whatever width West and East leave over, so gui is the
      // part that grows when the window is resized.
      mainPanel.add("West",server1LeftPanel);
      mainPanel.add("Center",gui);
      mainPanel.add("East",server2RightPanel);

    //bottom panel w/ buttons
      Container bottomPanel = new Panel();
      bottomPanel.setLayout(new FlowLayout());
      bottomPanel.add( run1button );
      bottomPanel.add( run2button );


      // Add Window Listener
      addWindowListener( new CloseWindowListener(this) );

      setLayout(new BorderLayout());
      add("Center",mainPanel);
      add("South",bottomPanel );

      setLocation(1,1);           // Set location on screen
      // pack first lays the window out at its preferred size, and setSize then fixes it at 770 by
      // 590 pixels whatever size pack chose.
      pack();                     // Set the correct size
      setSize(770,590);

      // Show the frame window
      show();
  }
  //end economicDuelVisualisation


//********************************************************************************
// Squared distance between two parameter vectors

private double f(double y1,
	 double by1,
	 double x1,
	 double bx1,
	 double y2,
	 double by2,
	 double x2,
	 double bx2,
	 double fy1,
	 double fby1,
	 double fx1, 
	 double fbx1,
	 double fy2,
         double fby2,
	 double fx2, 
	 double fbx2)
  {
  // Sum of the eight squared differences between matching parameters. For example, y1=3 and fy1=1
  // with every other pair equal gives (3-1) squared, which is 4.
  return (y1-fy1)*(y1-fy1)+(by1-fby1)*(by1-fby1)+(x1-fx1)*(x1-fx1)+(bx1-fbx1)*(bx1-fbx1)+(y2-fy2)*(y2-fy2)+(by2-fby2)*(by2-fby2)+(x2-fx2)*(x2-fx2)+(bx2-fbx2)*(bx2-fbx2);
  }
}
