/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.engine.environment;

import repast.simphony.engine.schedule.ISchedule;
import repast.simphony.parameter.Parameters;

/**
 * The current run's schedule and parameters, which the host sets before each run.
 */
public class RunEnvironment {

    private static final RunEnvironment instance = new RunEnvironment();
    private ISchedule schedule;
    private Parameters parameters;

    public static RunEnvironment getInstance() {
        return instance;
    }

    public void init(ISchedule pSchedule, Parameters pParameters) {
        schedule = pSchedule;
        parameters = pParameters;
    }

    public ISchedule getCurrentSchedule() {
        return schedule;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void endRun() {
        schedule.endRun();
    }
}
