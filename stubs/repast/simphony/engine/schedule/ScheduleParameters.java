/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.engine.schedule;

/**
 * When an action runs: once, repeatedly from a start time at an interval, or at the end of the run.
 * Among actions at the same time, the higher priority runs first.
 */
public class ScheduleParameters {

    final double start;
    final double interval;
    final double priority;
    final boolean atEnd;

    private ScheduleParameters(double pStart, double pInterval, double pPriority, boolean pAtEnd) {
        start = pStart;
        interval = pInterval;
        priority = pPriority;
        atEnd = pAtEnd;
    }

    public static ScheduleParameters createRepeating(double pStart, double pInterval) {
        return new ScheduleParameters(pStart, pInterval, 0, false);
    }

    public static ScheduleParameters createOneTime(double pTime) {
        return new ScheduleParameters(pTime, 0, 0, false);
    }

    public static ScheduleParameters createAtEnd(double pPriority) {
        return new ScheduleParameters(Double.POSITIVE_INFINITY, 0, pPriority, true);
    }
}
