// Stand-in for the optimisation host program's result repository (package lt.ktu.gmj), which is
// not available: it holds one result and its task, and runs no optimisation.
package lt.ktu.gmj;

import lt.ktu.gmj.analysis.ResultFrame;

public class ResultRepository {
    /** A point of the task's space; x holds its coordinates. */
    public static class Point {
        public final double[] x;

        Point(double[] x) { this.x = x; }
    }

    /** A result of the minimisation: the point it reached. */
    public static class Result {
        public final Point point;

        Result(Point point) { this.point = point; }
    }

    private final Object task;
    private final Result lastResult;

    public ResultRepository(Object task, double[] point) {
        this.task = task;
        this.lastResult = new Result(new Point(point));
    }

    public Result lastResult() { return lastResult; }

    public Object task() { return task; }

    /** The stand-in runs no optimisation, so no later result ever comes to the frame. */
    public void addObserver(ResultFrame frame) { }
}
