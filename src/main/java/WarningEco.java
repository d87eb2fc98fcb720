/*
 * Modal dialog telling the user that the iteration number was too low and that the visualisation
 * command must be restarted. Its Ok button is wired to Action_HideWindow, and the dialog is placed
 * relative to its owner frame.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class WarningEco extends Dialog
{
  public WarningEco( Frame theFrame )
      {
    // The dialog is modal: show() at the end blocks the caller until the dialog is hidden.
    super( theFrame, "Warning", true );

    setLayout( new GridLayout(4,1) );

    setBackground(Color.lightGray);
    setFont(new Font("Helvetica",Font.BOLD,12));
    setForeground(Color.black);

    add( new Label("      Please restart the command:    ") );
    add( new Label("Analysis -> EconomicDuelVisualisation") );
    add( new Label("        Iteration number too low     ") );

    Container Buttons = new Panel();
    Button OKButton = new Button("   Ok   ");
      OKButton.setFont(new Font(" Helvetica ",Font.BOLD,14));
      OKButton.setForeground( Color.black );
    add( OKButton );
    OKButton.addActionListener( new Action_HideWindow(this) );
    // An AWT component has one parent, so adding OKButton to the Buttons panel moves it out of the
    // dialog. The panel then becomes the fourth grid row.
    Buttons.add( OKButton );

    add( Buttons );

    // Placed 250 pixels right of and below the owner frame's top-left corner.
    setLocation( theFrame.getLocation().x+250, theFrame.getLocation().y+250);
    pack();
    show();
  }
}
