import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hides the dialog it is given, so that the dialog's modal show() returns.
 */
final class Action_HideWindow implements ActionListener
{
  private final Dialog dialog;

  Action_HideWindow( Dialog dialog )
  { this.dialog = dialog; }

  /**
   * hide() only hides, so the same dialog can be shown again.
   */
  public void actionPerformed( ActionEvent e )
  { dialog.hide(); }
}
