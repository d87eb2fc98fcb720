// The start: does the part of the optimisation host program (lt.ktu.gmj), which is not available.
// Arguments: the result point, y1 by1 x1 bx1 y2 by2 x2 bx2 (the equilibrium vector), and any field
// of the task as name=value, e.g. a=30 or y1_1_=3.
import java.awt.EventQueue;
import java.lang.reflect.Field;

import lt.ktu.gmj.ResultRepository;

public class EconomicDuelHost {
    public static void main(String[] args) throws Exception {
        EconomicDuel task = new EconomicDuel();
        double[] point = new double[8];
        int k = 0;
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) {
                point[k++] = Double.parseDouble(arg);
                continue;
            }
            Field field = EconomicDuel.class.getField(arg.substring(0, eq));
            String value = arg.substring(eq + 1);
            if (field.getType() == int.class) field.setInt(task, Integer.parseInt(value));
            else field.setDouble(task, Double.parseDouble(value));
        }
        ResultRepository results = new ResultRepository(task, point);
        // As in the host, the analysis runs on the event dispatch thread: prepare holds the
        // frame's lock when it disposes the frame, which waits on that thread.
        EventQueue.invokeAndWait(() -> new EconomicDuelAnalysis().prepare(results));
    }
}
