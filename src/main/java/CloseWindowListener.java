import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window disposes only this frame and does not exit the JVM.
 */
final class CloseWindowListener extends WindowAdapter
{
  private final EconomicDuelVisualisation visualisation;

  CloseWindowListener( EconomicDuelVisualisation visualisation )
  { this.visualisation = visualisation; }

  public void windowClosing( WindowEvent e )
  { visualisation.dispose(); }
}
