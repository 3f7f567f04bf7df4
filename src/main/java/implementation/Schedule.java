package implementation;

import agents.Employee;
import agents.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.engine.schedule.ISchedule;
import repast.simphony.engine.schedule.ScheduleParameters;

/******************************************************************************************************************
 * The Schedule class is used to schedule all the agent and environment behaviors. Within the constructor, the current schedule of the
 * Repast environment is accessed. Next, separate schedules are created for agents and environment behaviors,
 * cleaning up at the end and writing output data to a file at the end of each period.
 ******************************************************************************************************************/

public class Schedule {

    /**
     * Shared by every Schedule instance and reset to 0 by each constructor, so it counts the
     * periods of the current run only; it is 0 until the first init_IncrementPeriod call at tick
     * 0.1.
     */
    private static int period;
    private Context<Object> simulationContext;
    private String fileName;

    /**
     * These writers are static so they outlive a run; the constructor opens them only while either
     * is null, and cleanupAtEnd nulls both so the next run reopens the file.
     */
    public static FileWriter outputFile = null;
    public static BufferedWriter outputBuffer = null;

    /**************************************************************************************************************
     * constructor
     **************************************************************************************************************/

    public Schedule(Context<Object> pContext) {
        // save pContext in a local variable
        simulationContext = pContext;

        // get the Repast schedule for the simulation
        ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();

        // Schedule parameters for behaviors for different phases of a period
        ScheduleParameters scheduleTime000 = ScheduleParameters.createRepeating(0.0, 1.0);
        // Offset 0.1 runs after the tick-0.0 scheduling calls, so tick k ends with period k + 1;
        // for example, at tick 3.1 the period becomes 4.
        ScheduleParameters scheduleTime100 = ScheduleParameters.createRepeating(0.1, 1.0);
        // Offset 0.999 comes after the last per-employee step at +0.90 and before the next tick's
        // 0.0 actions, so the output sees each period's final state.
        ScheduleParameters scheduleTime999 = ScheduleParameters.createRepeating(0.999, 1.0);
        // Negative infinity is the lowest possible priority, so every other end-of-run action runs
        // before this cleanup.
        ScheduleParameters scheduleTimeStop = ScheduleParameters.createAtEnd(Double.NEGATIVE_INFINITY);

        // Schedule employee and environment model agent behaviors
        schedule.schedule(scheduleTime000, this, "schedule_EmployeeBehaviors");
        // Both scheduling methods run at whole ticks and only queue one-time actions; the
        // environment's +0.05 input step therefore always comes before the employee steps, which
        // start at +0.10.
        schedule.schedule(scheduleTime000, this, "schedule_EnvironmentBehaviors");

        // Schedule the period increment
        period = 0;
        // Reset here rather than at declaration so a second run in the same JVM starts from period
        // 0 again.
        schedule.schedule(scheduleTime100, this, "init_IncrementPeriod");

        // Schedule the final cleanup at the end of the simulation
        schedule.schedule(scheduleTimeStop, this, "cleanupAtEnd");

        // ****************************************************************************************************
        // Output file processing
        // Read the results from a GUI file - "Yes" is to write output to a file
        // ****************************************************************************************************

        // If the write output file property is "Yes", then output data to a file
        if (Environment.getWriteOutputFile().matches("Yes")) {

            // create the output file once at the beginning of the first run
            fileName = "output/" + Environment.getOutputFileName();

            // Flag for append or not
            boolean append = true;

            // Create the output file if it does not exists
            if (outputFile == null || outputBuffer == null) {

                // With append set to true, results from successive runs accumulate in one file
                // instead of overwriting it. If opening fails, the fields stay null, yet
                // writeOutput is still scheduled below.
                try {
                    outputFile = new FileWriter(fileName, append);
                    outputBuffer = new BufferedWriter(outputFile);

                } catch (IOException exception) {
                    // Period is always 0 at this point because the constructor has just reset it.
                    System.out.println("Encountered an IO exception problem.");
                    System.out.println("writeOutput()");
                    System.out.println("Run: " + Environment.getRunNumber());
                    System.out.println("Period: " + period);
                    exception.printStackTrace();
                }
            }
            // Schedule output writes at end of each period
            schedule.schedule(scheduleTime999, this, "writeOutput");

        } // end of write output to file processing

    } // end of constructor

    /**************************************************************************************************************
     * This method is scheduled at the end of each period to write model results: one line of the run, the period
     * and, for each employee analysis_Get method, its sum over the employees in the context (each returns one
     * agent's share, so the sum is the workforce statistic). An empty file gets a header line first.
     **************************************************************************************************************/

    public void writeOutput() {

        String header = "Run,Period";
        String line = Environment.getRunNumber() + "," + period;

        // Sorted by name, so the columns keep their order from run to run
        Method[] methods = Employee.class.getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        try {
            for (Method method : methods) {
                if (method.getName().startsWith("analysis_Get") && !method.getName().endsWith("_Aggregate")) {
                    double sum = 0;
                    for (Object employee : simulationContext.getObjects(Employee.class)) {
                        sum += ((Number) method.invoke(employee)).doubleValue();
                    }
                    header += "," + method.getName();
                    line += "," + sum;
                }
            }
            if (new File(fileName).length() == 0) {
                outputBuffer.write(header);
                outputBuffer.newLine();
            }
            outputBuffer.write(line);
            outputBuffer.newLine();
            // Flushed each period, so the file holds every period written so far
            outputBuffer.flush();

        } catch (IOException | ReflectiveOperationException exception) {
            System.out.println("Encountered an IO exception problem.");
            System.out.println("writeOutput()");
            System.out.println("Run: " + Environment.getRunNumber());
            System.out.println("Period: " + period);
            exception.printStackTrace();
        }
    }

    /**************************************************************************************************************
     * This method allows environment model agent behaviors to be scheduled for each period of the simulation
     **************************************************************************************************************/

    public void schedule_EnvironmentBehaviors() {

        // Iterable type collection of environment agents in the simulation context,
        // i.e, Environment model agents and derived classes from the Environment model agent.
        Iterable<Object> environmentInContext = simulationContext.getObjects(Environment.class);

        // Schedule behaviors for all environmental objects in the context
        for (Object environment : environmentInContext) {

            // Create an instance of the current schedule
            ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();

            // Get the current tick count
            double tickCount = schedule.getTickCount();

            // Create schedule objects for environment agents
            ScheduleParameters scheduleTime050 = ScheduleParameters.createOneTime(tickCount + 0.05);

            // Environment agent behavior scheduling
            // Get input parameters
            schedule.schedule(scheduleTime050, environment, "i1_getInputParameters");

        } // End of FOR loop for Environment
    } // End of schedule_EnvironmentBehaviors

    /**************************************************************************************************************
     * This method allows behaviors for all employee agents to be scheduled for each period of the simulation
     **************************************************************************************************************/

    public void schedule_EmployeeBehaviors() {

        // Iterable collection of all employee agents in the simulation context
        Iterable<Object> allEmployeesInContext = simulationContext.getObjects(Employee.class);

        // Schedule behaviors for all employee agent objects in the context
        for (Object employee : allEmployeesInContext) {

            // Create an instance of the current schedule
            ISchedule schedule = RunEnvironment.getInstance().getCurrentSchedule();

            // Get the current tick count
            double tickCount = schedule.getTickCount();

            // Create schedule objects for employee agents
            ScheduleParameters scheduleTime100 = ScheduleParameters.createOneTime(tickCount + 0.10);
            // All employees share the same offsets, so every employee finishes the +0.10 step
            // before any employee starts +0.101, and so on; the order of employees within a single
            // offset is not set here.
            ScheduleParameters scheduleTime101 = ScheduleParameters.createOneTime(tickCount + 0.101);
            ScheduleParameters scheduleTime200 = ScheduleParameters.createOneTime(tickCount + 0.20);
            ScheduleParameters scheduleTime300 = ScheduleParameters.createOneTime(tickCount + 0.30);
            ScheduleParameters scheduleTime301 = ScheduleParameters.createOneTime(tickCount + 0.301);
            ScheduleParameters scheduleTime302 = ScheduleParameters.createOneTime(tickCount + 0.302);
            ScheduleParameters scheduleTime303 = ScheduleParameters.createOneTime(tickCount + 0.303);
            // The end-of-period update at +0.90 precedes writeOutput at +0.999; for example, at
            // tick 4.0 the steps run at 4.10, 4.101, 4.20, 4.30 to 4.303 and 4.90.
            ScheduleParameters scheduleTime900 = ScheduleParameters.createOneTime(tickCount + 0.90);

            // Employee agent behavior scheduling
            //set variables
            schedule.schedule(scheduleTime100, employee, "init_InitializeVariables_BOY");

            // Decides whether willing to participate in a wellness program
            schedule.schedule(scheduleTime101, employee, "p1_MakeParticipationDecision");

            // Decides whether willing to comply with the program
            schedule.schedule(scheduleTime200, employee, "p2_MakeComplianceDecision");

            // Find new weight category for the period
            schedule.schedule(scheduleTime300, employee, "p3_DetermineWeightCategory");

            // Find new disease status for the period
            schedule.schedule(scheduleTime301, employee, "p4_DetermineDiseaseStatus");

            // Whether employment is terminated during the period
            schedule.schedule(scheduleTime302, employee, "p5_TerminateEmployment");

            // If the employee can retire, then whether or not retiring during the current period occurs
            schedule.schedule(scheduleTime303, employee, "p6_Retire");

            // Set default or increment variables at the end of the period
            schedule.schedule(scheduleTime900, employee, "init_IncrementVariables_EOY");

        } // End of FOR loop for employees

    } // End of schedule_EmployeeBehaviors

    /**************************************************************************************************************
     * This method increment the period (time) counter.
     **************************************************************************************************************/

    public void init_IncrementPeriod() {

        // Increment the period
        period++;

        // Periods 1 through the maximum are printed; with a maximum of 10, tick 10.1 makes the
        // period 11 and ends the run.
        if (period <= Environment.getMaximumSimulationPeriods()) {
            // Print the period on the default output, i.e., screen
            System.out.println("Period: " + period);
        }

        // If maximum number of periods is reached, end the run and clean up
        else {
            // endRun also triggers the end-scheduled cleanupAtEnd, so cleanup can run twice; the
            // null checks and resets make the second call do nothing.
            RunEnvironment.getInstance().endRun();
            cleanupAtEnd();
        }
    } // End of incrementing period

    /**************************************************************************************************************
     * This method flushes out and closes the output buffer
     **************************************************************************************************************/

    public static void cleanupAtEnd() {
        // Static so it can run without an instance; the null checks make repeated calls harmless.
        try {
            if (outputBuffer != null) {
                // Flush before close so that buffered lines reach the file.
                outputBuffer.flush();
                outputBuffer.close();
            }
            // The buffer's close already closes this writer, and closing an already closed writer
            // has no effect.
            if (outputFile != null) {
                outputFile.close();
            }

            // Reset the output file and buffer for the next run, if any
            outputBuffer = null;
            // These resets are reached only if no flush or close threw; otherwise the fields keep
            // the old writers and the next constructor does not reopen the file.
            outputFile = null;

        } catch (IOException exception) {
            System.out.println("Encountered an IO exception problem.");
            System.out.println("cleanupAtEnd()");
            System.out.println("Run: " + Environment.getRunNumber());
            System.out.println("Period: " + period);
            exception.printStackTrace();
        }

    } // End of cleanupAtEnd()

    /**************************************************************************************************************
     * This method returns the period (time) counter.
     **************************************************************************************************************/

    public static int getPeriod() {
        // Static, so this returns the count of the most recent run, whichever Schedule instance
        // called it.
        return period;
    } // End of returning period

} // End of Schedule class
