/*
 * Shows a modal dialog that lists two sets of four numbers side by side, the first set in red and
 * the second in blue, under headings for the first and second server. Each value becomes its own
 * label in a five-row grid, an Ok button sits below, and the dialog opens near its parent as soon
 * as it is constructed.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class EcoInfoWindow extends Dialog {

  /**
   * Parameters ending in 1 go to the red column and those ending in 2 to the blue one; title
   * becomes the dialog caption. Because the dialog is modal, the final show call blocks the caller
   * until the dialog is closed.
   */
  EcoInfoWindow(Frame parent, double y1,double by1, double x1,double bx1,double y2,double by2, double x2,double bx2,String title) {
    super(parent,title,true);
    Panel p1 = new Panel();
    Panel p2 = new Panel();
    Panel p3 = new Panel();
    Panel p5 = new Panel();
    Panel p6 = new Panel();
    Panel p7 = new Panel();
    Panel p8 = new Panel();
    p1.setBackground(Color.white);
    p2.setBackground(Color.white);
    // Five rows, filled in the order the panels are added below: headings, then the y, by, x and
    // bx pairs.
    p1.setLayout(new GridLayout(5,1));
    Label t1 = new Label(" FIRST SERVER "); 
    t1.setFont(new Font(" Helvetica ",Font.BOLD,16));
    t1.setForeground(Color.red);    
    Label t2 = new Label(" SECOND SERVER "); 
    t2.setFont(new Font(" Helvetica ",Font.BOLD,16));
    t2.setForeground(Color.blue);
    p3.setLayout(new FlowLayout());    
    p3.add(t1); p3.add(t2);
    p8.setLayout(new FlowLayout());  
    Label y1l = new Label(" y1  = "+ y1 +""); 
    y1l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    y1l.setForeground(Color.red); 
    Label y2l = new Label(" y2  = "+ y2 +""); 
    y2l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    y2l.setForeground(Color.blue);
    p8.add(y1l); p8.add(y2l);
    Label by1l = new Label(" by1 = "+ by1 +""); 
    by1l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    by1l.setForeground(Color.red);  
    Label by2l = new Label(" by2 = "+ by2 +""); 
    by2l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    by2l.setForeground(Color.blue);
    // p6 gets no explicit layout, so it uses a Panel's default FlowLayout, like the other rows.
    p6.add(by1l); p6.add(by2l); 
    p7.setLayout(new FlowLayout());    
    Label x1l = new Label(" x1  = "+ x1 +""); 
    x1l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    x1l.setForeground(Color.red); 
    Label x2l = new Label(" x2 = "+ x2 +""); 
    x2l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    x2l.setForeground(Color.blue);
    p7.add(x1l); p7.add(x2l);
    p5.setLayout(new FlowLayout());    
    Label bx1l = new Label(" bx1  = "+ bx1 +""); 
    bx1l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    bx1l.setForeground(Color.red); 
    Label bx2l = new Label(" bx2 = "+ bx2 +""); 
    bx2l.setFont(new Font(" Helvetica ",Font.BOLD,12));
    bx2l.setForeground(Color.blue);
    p5.add(bx1l); p5.add(bx2l);
    Button ok = new Button("   Ok   "); 
    ok.setFont(new Font(" Helvetica ",Font.BOLD,14));
    ok.setForeground(Color.black);
    // The Ok button's only listener is an Action_HideWindow bound to this dialog.
    ok.addActionListener(new Action_HideWindow(this));
    p1.add(p3);
    p1.add(p8);
    p1.add(p6);
    p1.add(p7);
    p1.add(p5);
    p2.setLayout(new FlowLayout()); 
    p2.add(ok);
    add(p1, "North");
    add(p2, "South");

    // The dialog is offset from the parent's position, and pack runs before show so the dialog
    // opens at the size its labels need.
    setLocation(parent.getLocation().x + 230, parent.getLocation().y + 150);
    pack();
    show();
  }
}
