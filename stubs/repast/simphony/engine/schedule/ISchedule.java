/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.engine.schedule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * The schedule of one run (an interface in Repast, here the schedule itself). Actions run in time
 * order, then by priority, then in the order they were scheduled; a repeating action runs at
 * start + n x interval. The tick count is the time of the action now running, and -1 before the
 * first. After endRun, the actions at the current tick finish, then the at-end actions run.
 */
public class ISchedule {

    private static class Action {
        final ScheduleParameters parameters;
        final Object target;
        final Method method;
        int runs;
        double time;
        long order;

        Action(ScheduleParameters pParameters, Object pTarget, Method pMethod) {
            parameters = pParameters;
            target = pTarget;
            method = pMethod;
            time = pParameters.start;
        }
    }

    private final PriorityQueue<Action> actions = new PriorityQueue<Action>(
            Comparator.<Action>comparingDouble(a -> a.time)
                    .thenComparingDouble(a -> -a.parameters.priority)
                    .thenComparingLong(a -> a.order));
    private final List<Action> endActions = new ArrayList<Action>();
    private long scheduled = 0;
    private double tickCount = -1;
    private boolean ending = false;

    /** Schedules the public method of that name, without arguments, on the target (a static method too). */
    public void schedule(ScheduleParameters pParameters, Object pTarget, String pMethodName) {
        Method method;
        try {
            method = pTarget.getClass().getMethod(pMethodName);
        } catch (NoSuchMethodException exception) {
            throw new IllegalArgumentException("No public method " + pMethodName + "() on " + pTarget.getClass(), exception);
        }
        Action action = new Action(pParameters, pTarget, method);
        if (pParameters.atEnd) {
            endActions.add(action);
        } else {
            queue(action);
        }
    }

    public double getTickCount() {
        return tickCount;
    }

    public void endRun() {
        ending = true;
    }

    /** Runs the actions until endRun is called (or none is left), then the at-end actions. */
    public void execute() {
        while (!actions.isEmpty() && !(ending && actions.peek().time > tickCount)) {
            Action action = actions.poll();
            tickCount = action.time;
            run(action);
            if (action.parameters.interval > 0) {
                action.runs++;
                action.time = action.parameters.start + action.runs * action.parameters.interval;
                queue(action);
            }
        }
        endActions.sort(Comparator.comparingDouble(a -> -a.parameters.priority));
        for (Action action : endActions) {
            run(action);
        }
    }

    private void queue(Action pAction) {
        pAction.order = scheduled++;
        actions.add(pAction);
    }

    private void run(Action pAction) {
        try {
            pAction.method.invoke(pAction.target);
        } catch (InvocationTargetException exception) {
            throw new RuntimeException(exception.getCause());
        } catch (IllegalAccessException exception) {
            throw new IllegalStateException(exception);
        }
    }
}
