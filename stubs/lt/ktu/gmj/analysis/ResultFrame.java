// Stand-in for the optimisation host program's result window (package lt.ktu.gmj.analysis), which
// is not available.
package lt.ktu.gmj.analysis;

import javax.swing.JFrame;

import lt.ktu.gmj.ResultRepository;

public class ResultFrame extends JFrame {
    public ResultFrame(String title) { super(title); }

    /** The host hands the frame its results here; the stand-in's frame keeps nothing. */
    public void prepare(ResultRepository results) { }
}
