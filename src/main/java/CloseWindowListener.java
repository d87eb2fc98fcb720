/*
 * Window listener that disposes the frame it was given when the user closes that window.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseWindowListener extends WindowAdapter
{
  private final Frame frame;

  CloseWindowListener( Frame frame )
  { this.frame = frame; }

  public void windowClosing( WindowEvent e )
  { frame.dispose(); }
}
