/*
 * Draws two sample series as line charts in an applet, the a array in red and the b array in blue,
 * against the sample index. setValue stores a chart level, a caption, the sample count and both
 * series; paint and update both lead to piesti, which clears a 600 by 500 area, draws axes,
 * gridlines and labels, then plots the lines. Level 1 scales from zero up to the larger final
 * value, while level 2 also works out a lower bound so negative values fit. Both levels read
 * a[n-1], so n must be at least 1 and no more than the array lengths.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class EcoGuiAnalysis extends Applet {     
            /**
             * Chart level set by setValue; 0 means paint draws nothing, 1 and 2 select the two
             * layouts in piesti, and any other value leaves only the white fill.
             */
            int  p=0;
	    /**
	     * Series arrays; setValue replaces the ones created here with the caller's arrays, and
	     * only indexes 0 to n-1 are read.
	     */
	    double[] a=new double[1000];
	    double[] b=new double[1000];
	    /**
	     * Number of samples in each series; the last index n-1 drives the axis labels and the
	     * choice of scale.
	     */
	    int n=0;
	    /**
	     * Caption drawn at the top left of the plot area.
	     */
	    String s;           
    EcoGuiAnalysis(){ 
    	}	
	 /**
	  * Draws only after setValue has given a non-zero level, so an applet with no data shows just
	  * the background.
	  */
	 public void paint(Graphics g )
        {
        setBackground(Color.white);
	    if(p!=0) piesti(g);
	}
    
	/**
	 * Renders the chart for the current level. Sample i is placed at a horizontal step x1 of 450/n
	 * or 420/n. This is integer division, so Math.round changes nothing; n = 20 gives 22 or 21.
	 * Heights are scaled so the chosen upper bound reaches near the top of the plot area.
	 */
	private void piesti(Graphics g) { 
	    int i,j,y1=0,y2=0,x1=0,x2=0;	
	    g.setColor(Color.white);
                  // The white fill comes first because update calls this method without the usual
                  // background clear.
                  g.fillRect(1,1,600,500);                  
	    if(p==1) {
	            double y;
     	            setBackground(Color.white);
                 g.setColor(Color.lightGray);
                 g.fillRect(85,5,425,370);
	         g.setColor(Color.black);
                 g.drawLine(85,380,85,5);
                 g.drawLine(80,375,510,375);
	         g.setFont(new Font(" Helvetica ",Font.BOLD,12));
	         g.drawString("0",70,390);
	         // The time axis gets more labelled gridlines as n-1 grows: only n-1 up to 4, its half
	         // from 5 to 10, and quarters beyond that. For n-1 = 22 the labels are 5, 11, 16 and
	         // 22, by integer division.
	         if(n-1<=4)
		     {
			g.drawLine(475,380,475,5);
	            g.drawString(String.valueOf(n-1),470,390);
		     } 
        if (n-1>4 && n-1<=10)
		     {
			g.drawString(String.valueOf((n-1)/2),270,390);
			g.drawString(String.valueOf(n-1),470,390);
			g.drawLine(475,380,475,5);
			g.drawLine(280,380,280,5);
		     }
        if (n-1>10)
		     {
			g.drawString(String.valueOf((n-1)/4),170,390);
			g.drawString(String.valueOf((n-1)/2),270,390);
			g.drawString(String.valueOf(((n-1)*3)/4),370,390);
			g.drawString(String.valueOf(n-1),470,390);
			g.drawLine(475,380,475,5);
			g.drawLine(280,380,280,5);
			g.drawLine(183,380,183,5);
			g.drawLine(378,380,378,5);			
		     }
           	 g.drawString("( t )",485,370);
	         g.drawString("( "+s+" )",100,20);       
              // The upper bound y is the larger of the two final values, not a maximum over all
              // samples.
              if(a[n-1]>b[n-1])
                   { 	y=a[n-1];
			if(n-1<=4)
		      { 
 	 		g.drawString(""+(float)y+"",10,30); 
	    		g.drawLine(80,25,510,25);
		      }
			if(n-1>4 && n-1<=10)
		      {
	             g.drawString(""+(float)(y/2)+"",10,210);
 	 	     g.drawString(""+(float)y+"",10,30); 
                   g.drawLine(80,25,510,25);
			  g.drawLine(80,200,510,200);
		      }
			// With more than 10 steps, the gridlines at rows 145 and 265 are labelled 2y/3 and
			// y/3; for y = 90 the labels read 90, 60 and 30 from the top.
			if(n-1>10)
   	  	      { 
                   g.drawString(""+(float)((y*2)/3)+"",10,150);
                   g.drawString(""+(float)(y/3)+"",10,270); 		   	
 		   g.drawString(""+(float)y+"",10,30); 
                   g.drawLine(80,25,510,25);
                   g.drawLine(80,145,510,145);
                   g.drawLine(80,265,510,265);
	              }
			}
                 else { y=b[n-1];
                        if(n-1<=4)
      	  	      { g.drawString(""+(float)y+"",10,30);  
	          	 g.drawLine(80,25,510,25);
			} 
			if(n-1>4 && n-1<=10)
      	  	      { g.drawString(""+(float)(y/2)+"",10,210);
	 	 	  g.drawString(""+(float)y+"",10,30); 
	          	 g.drawLine(80,25,510,25);
                         g.drawLine(80,200,510,200);
			} 
			if(n-1>10)
      	  	      {  g.drawString(""+(float)((y*2)/3)+"",10,150);
                   	 g.drawString(""+(float)(y/3)+"",10,270);   
		   	 g.drawString(""+(float)y+"",10,30); 
	          	 g.drawLine(80,25,510,25);
                   	 g.drawLine(80,145,510,145);
                   	 g.drawLine(80,265,510,265);
			} 
                      }
                g.setColor(Color.red);                    
	             // Level 1 starts from sample 1, not sample 0. A value v sits v*360/y pixels above
	             // the axis at row 375, so v = y lands at row 15.
	             x1=Math.round(450/n);
                  y1=(int)((a[1]*360)/y);
                  // Each pass keeps the previous height in y2, so segment i joins sample i-1 at
                  // column 72+x1*(i-1) to sample i at 72+x1*i.
                  for(i=2;i<n;i++) {                    
 	                 x2=x1*(i-1);
                      y2=y1;
 	                 y1=(int)((a[i]*360)/y);
                      g.drawLine(72+x2,375-y2,72+x1+x2,375-y1);
                       }
                // The b series is plotted the same way and on the same scale as a.
                g.setColor(Color.blue);                    
	             x1=Math.round(450/n);
                  y1=(int)((b[1]*360)/y);
                  for(i=2;i<n;i++) {                    
 	                 x2=x1*(i-1);
                      y2=y1;
 	                 y1=(int)((b[i]*360)/y);
                      g.drawLine(72+x2,375-y2,72+x1+x2,375-y1);
                       } }	     
	    // Level 2 draws the same frame, one row taller, then chooses a lower bound x and an upper
	    // bound y so that negative samples can be shown.
	    if(p==2) {
	            int km=0,y4;
	            double y,x,y5;
     	         setBackground(Color.white);
                 g.setColor(Color.lightGray);
                 g.fillRect(85,5,425,375);
	         g.setColor(Color.black);
                 g.drawLine(85,385,85,5);
                 g.drawLine(80,375,510,375);
	         g.setFont(new Font(" Helvetica ",Font.BOLD,12));
	         g.drawString("0",80,395);
	         if(n-1<=4)
		     {
			g.drawLine(475,385,475,5);
	            g.drawString(String.valueOf(n-1),470,395);
		     } 
        if (n-1>4 && n-1<=10)
		     {
			g.drawString(String.valueOf((n-1)/2),270,395);
			g.drawString(String.valueOf(n-1),470,395);
			g.drawLine(475,385,475,5);
			g.drawLine(280,385,280,5);
		     }
        if (n-1>10)
		     {
			g.drawString(String.valueOf((n-1)/4),170,395);
			g.drawString(String.valueOf((n-1)/2),270,395);
			g.drawString(String.valueOf(((n-1)*3)/4),370,395);
			g.drawString(String.valueOf(n-1),470,395);
			g.drawLine(475,385,475,5);
			g.drawLine(280,385,280,5);
			g.drawLine(183,385,183,5);
			g.drawLine(378,385,378,5);			
		     }
           	 g.drawString("( t )",485,375);
	         g.drawString(""+s+"",100,20);       
              // x is the lower and y the upper bound of the value axis
              if(a[n-1]>=0 && b[n-1]>=0) {
                        // km records whether any sample of either series is negative even though
                        // both final values are not.
                        for(j=0;j<n;j++) 
                         if(a[j]<0 || b[j]<0) km=1;
                          // With no negative samples the lower bound is 0, as at level 1.
                          if(km==0) { x=0;                        
                             if(a[n-1]>b[n-1]) y=a[n-1]; else y=b[n-1];
                                          } else {
                                                     x=0;
                                        	         // Otherwise x becomes the smallest sample of either
                                        	         // series; starting x at 0 caps it at 0.
                                        	         for(j=0;j<n;j++) 
                                         		if(a[j]<x) x=a[j]; 
							 for(j=0;j<n;j++) 
                                         		if(b[j]<x) x=b[j]; 
                                          if(a[n-1]>b[n-1]) y=a[n-1]; else y=b[n-1];
                                            }
                                            } else
                                                        if(a[n-1]<=0 && b[n-1]<=0) { 
                                                         // When both final values are at or below zero, the
                                                         // upper bound is 0 and the lower bound is the
                                                         // smaller final value.
                                                         y=0;
                             if(a[n-1]>b[n-1]) x=b[n-1]; else x=a[n-1];
                                                } else   { if(a[n-1]>b[n-1]) {y=a[n-1];x=b[n-1];}
                                                      else  {y=b[n-1];x=a[n-1];}
                                                         }
                 g.drawString(""+(float)x+"",10,380);
                 g.drawString(""+(float)y+"",10,30); 
                 g.drawLine(80,25,510,25);
                 // y1 becomes the pixel row of the zero line
                 y1=360; y4=0; y5=y-x;

              if(a[n-1]>=0 && b[n-1]>=0) {
                        if(km==0) {
                  	 g.drawString(""+(float)((y5*2)/3)+"",10,150);
                   	 g.drawString(""+(float)(y5/3)+"",10,270);   
                         g.drawLine(80,145,510,145);
                                                          g.drawLine(80,265,510,265);
                                                y1=360;
      	  	                                             } else
                                                           {   
                            // The zero row is placed -x/(y-x) of 350 pixels above row 380. For x =
                            // -10 and y = 30: y5 = 40, (y5-y)*350/y5 = 87.5 truncates to 87, and
                            // y1 = 293. The midline for y/2 is drawn at half that row.
                            y1=380-(int)(((y5-y)*350)/y5);
                  	 g.drawString("0",65,y1);
                         g.drawLine(80,y1,510,y1);
                 g.drawString(""+(float)(y/2)+"",10,(y1/2)+5);
                         g.drawLine(80,y1/2,510,y1/2);
                                                           }
                                                             } else
                  if(a[n-1]<=0 && b[n-1]<=0) {
                	 // Here the labelled values are negative: the lines at rows 150 and 270 show
                	 // -y5/3 and -2y5/3, reading downward from 0 at the top.
                	 g.drawString(""+(float)(-1*y5*2/3)+"",10,270);
                   	 g.drawString(""+(float)(-1*y5/3)+"",10,150);  
                         g.drawLine(80,145,510,145);
                                                          g.drawLine(80,265,510,265);
                                  } else    {  
                               // Mixed signs use the same zero-row formula, but the zero line is
                               // drawn 5 pixels lower at y1+5; the plots below measure from that
                               // row as well.
                               y1=380-(int)(((y5-y)*350)/y5);
                  	 g.drawString("0",65,y1);
                         g.drawLine(80,y1+5,510,y1+5);
                                             }
               
              if(a[n-1]>=0 && b[n-1]>=0) {
                      if(km==1) {
                g.setColor(Color.red);                 
                   	   // Unlike the km==0 path, this plot starts at sample 0 from the zero line at
                   	   // column 85. Each value v is raised v*(y1-40)/y pixels above row y1, so v =
                   	   // y reaches row 40 and negative values fall below the zero line.
                   	   x1=Math.round(420/n);
                              y4=0;
                  y2=(int)((a[0]*(y1-40))/y);
                  g.drawLine(85+x1-x1,y1-y4,85+x1,y1-y2);
                  for(i=1;i<n;i++) {                    
 	                        // x2 equals x1*i, so segment i runs from column 85+x1*i to
 	                        // 85+x1*(i+1).
 	                        x2=x1+x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((a[i]*(y1-40))/y);
                                 g.drawLine(85+x2,y1-y4,85+x1+x2,y1-y2);
                                  }
                        g.setColor(Color.blue);                    
                   	   x1=Math.round(420/n);
                              y4=0;
                  y2=(int)((b[0]*(y1-40))/y);
                  g.drawLine(85+x1-x1,y1-y4,85+x1,y1-y2);
                  for(i=1;i<n;i++) {                    
 	                        x2=x1+x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((b[i]*(y1-40))/y);
                                 g.drawLine(85+x2,y1-y4,85+x1+x2,y1-y2);
                                  } return; } else
                             {
                        // Prints a fixed message to standard output each time this path is drawn.
                        System.out.println("Abu teigiami");
                        g.setColor(Color.red);                 
                   	   x1=Math.round(420/n);
                  // As at level 1, sample i is drawn at 72+x1*i from sample 1 on.
                  y2=(int)((a[1]*350)/y);
                  for(i=2;i<n;i++) {                    
 	                        x2=x1*(i-1);
                                 y4=y2;
 	                        // Heights on this path are v*350/y above row 375.
 	                        y2=(int)((a[i]*350)/y);
                                 g.drawLine(72+x2,375-y4,72+x1+x2,375-y2);
                                  }
                        g.setColor(Color.blue);                    
                   	   x1=Math.round(420/n);
                  y2=(int)((b[1]*350)/y);
                  for(i=2;i<n;i++) {                  
 	                        x2=x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((b[i]*350)/y);
                                 g.drawLine(72+x2,375-y4,72+x1+x2,375-y2);
                                  } return;  }
                                          }
                  // Final values of 0 or below use the top border at 25 as the zero line, as the
                  // bounds above do.
                  if(a[n-1]<=0 && b[n-1]<=0) {
                        g.setColor(Color.red);                 
                   	   x1=Math.round(420/n);
                              y1=0;
                  // A value v is placed at row 25 - v*350/y5, so negative values fall below the
                  // top border; with y5 = 40, v = -20 lands at row 200.
                  y2=(int)((a[0]*350)/y5);
                  g.drawLine(85+x1-x1,25-y1,85+x1,25-y2);
                  for(i=1;i<n;i++) {                    
 	                        x2=x1+x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((a[i]*350)/y5);
                                 g.drawLine(85+x2,25-y4,85+x1+x2,25-y2);
                                  }
                        g.setColor(Color.blue);                    
                   	   x1=Math.round(420/n);
                              y1=0;
                  y2=(int)((b[0]*350)/y5);
                  g.drawLine(85+x1-x1,25-y1,85+x1,25-y2);
                  for(i=1;i<n;i++) {                    
 	                        x2=x1+x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((b[i]*350)/y5);
                                 g.drawLine(85+x2,25-y4,85+x1+x2,25-y2);
                                  } return; 
                         } else
                             {
                                                   g.setColor(Color.red);                 
                   	   x1=Math.round(420/n);
                              y4=0;
                  // Mixed signs plot from sample 0 as in the km==1 case, but relative to the
                  // shifted zero line at y1+5.
                  y2=(int)((a[0]*(y1-40))/y);
                  g.drawLine(85+x1-x1,y1+5-y4,85+x1,y1+5-y2);
                  for(i=1;i<n;i++) {                    
 	                        x2=x1+x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((a[i]*(y1-40))/y);
                                 g.drawLine(85+x2,y1+5-y4,85+x1+x2,y1+5-y2);
                                  }
                        g.setColor(Color.blue);                    
                   	   x1=Math.round(420/n);
                              y4=0;
                  y2=(int)((b[0]*(y1-40))/y);
                  g.drawLine(85+x1-x1,y1+5-y4,85+x1,y1+5-y2);
                  for(i=1;i<n;i++) {                    
 	                        x2=x1+x1*(i-1);
                                 y4=y2;
 	                        y2=(int)((b[i]*(y1-40))/y);
                                 g.drawLine(85+x2,y1+5-y4,85+x1+x2,y1+5-y2);
                                  } return;                        
                      } }
                }
    
     /**
      * Replaces the level, caption, sample count and both series in one call. The arrays are kept
      * by reference, so later changes the caller makes to them show on the next repaint. This
      * method does not request a repaint itself.
      */
     public void setValue(int level,String eil,int kg2,double[] aa,double[] bb) {
	 p=level;s=eil;n=kg2;a=aa;b=bb;
	    }
/**
 * Overridden so a repaint draws straight over the old image through piesti, which does its own
 * white fill, instead of clearing first. Unlike paint, it also runs when the level is 0.
 */
public void update(Graphics g)
 {
      piesti(g);
    }    
}
