/*
 * Each test sets parameters through Runs, then either builds a run with Launcher.start or runs it
 * to the end with Launcher.run, and checks the result through the context, the static state of
 * Environment, captured console output, the output CSV file, or the lines Launcher.describe builds
 * from the style and probe annotations. Environment's employee list, tables and run number are
 * static, so every check reads whichever run was started last. For that reason a test reads those
 * values right after its own run and before the next one starts.
 */
package implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agents.Employee;
import agents.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import launcher.Launcher;

import org.junit.jupiter.api.Test;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.space.continuous.ContinuousSpace;

import resources.Constants.Disease;
import resources.Constants.StageOfChange;
import resources.Constants.WeightCategory;

/**
 * The jobs of the model, each run as the launcher runs it.
 */
class ModelJobsTest {

    @Test
    void buildMakesTheWorkplaceTheEnvironmentAndTheEmployees() throws Exception {
        Context<Object> context = Launcher.start(Runs.parameters("numberOfEmployees", 50));

        assertEquals("Environment", context.getId());
        // Context.getObjects returns only an Iterable with no size, so the Environment agents are
        // counted by walking it.
        int environments = 0;
        for (Object environment : context.getObjects(Environment.class)) {
            environments++;
        }
        assertEquals(1, environments);
        List<Employee> employees = Runs.employees(context);
        assertEquals(50, employees.size());
        // List.equals compares order, so the static list must hold the same employees in the same
        // order as the context.
        assertEquals(employees, Environment.getEmployeeList());
        ContinuousSpace<Object> workplace = context.getProjection("Workplace");
        for (Employee employee : employees) {
            double[] location = workplace.getLocation(employee);
            assertEquals(employee.getAgentXLocation(), location[0]);
            assertEquals(employee.getAgentYLocation(), location[1]);
            // Both coordinates must fall in [0, 100), and the assertions above show they are the
            // same values the employee keeps in its own fields.
            assertTrue(location[0] >= 0 && location[0] < 100 && location[1] >= 0 && location[1] < 100);
            assertTrue(employee.getCurrentAge() >= 25 && employee.getCurrentAge() <= 75);
            assertTrue(employee.getCurrentWeightCategory() != WeightCategory.None);
            assertTrue(employee.getCurrentStageOfChange() != StageOfChange.None);
            // Putting the three goals into a set and getting size 3 shows that no goal appears
            // twice for an employee.
            assertEquals(3, new HashSet<Object>(List.of(employee.getEmployeeGoal1(), employee.getEmployeeGoal2(),
                    employee.getEmployeeGoal3())).size());
        }
        // The workbook's age 25 row and age 75 row, first and last rate columns
        assertEquals(0.004, Environment.getDiabetesIncidenceRate()[24][0]);
        // The row index is the age minus one: age 25 reads row 24, age 75 reads row 74, and column
        // 5 is the last rate column.
        assertEquals(0.39, Environment.getDiabetesPrevalenceRate()[74][5]);
        assertEquals(0.0125, Environment.getDiabetesRemissionRate()[74][5]);
        assertEquals(0.04, Environment.getWeightProgressionRate()[24][0]);
        assertEquals(0.025, Environment.getWeightRegressionRate()[74][5]);
    }

    @Test
    void runPrintsEachPeriodAndAgesTheStayersOnceAPeriod() throws Exception {
        // Zero turnover and a retirement age of 75, with ages around 40 ± 3, are meant to keep
        // everyone employed through all three periods. That lets every age be compared against its
        // starting value.
        Context<Object> context = Launcher.start(Runs.parameters("maximumSimulationPeriods", 3,
                "turnover_BaseProbability", 0.0, "turnover_AdditionalProbability", 0.0, "retirementAge", 75,
                "employeeAverageAge", 40, "employeeAgeStandardDeviation", 3.0));
        Map<Employee, Integer> ages = new HashMap<Employee, Integer>();
        Runs.employees(context).forEach(employee -> ages.put(employee, employee.getCurrentAge()));

        // The schedule runs inside Runs.printed, so anything written to System.out during the
        // periods is captured as one string.
        String printed = Runs.printed(() -> RunEnvironment.getInstance().getCurrentSchedule().execute());

        // The captured output must be exactly the three period lines, in order, with nothing else
        // printed.
        assertEquals(List.of("Period: 1", "Period: 2", "Period: 3"), printed.lines().toList());
        // The set of employees after the run must equal the starting set, so no one was hired or
        // removed.
        assertEquals(ages.keySet(), new HashSet<Employee>(Runs.employees(context)));
        ages.forEach((employee, age) -> assertEquals(age + 3, employee.getCurrentAge()));
    }

    @Test
    void outputFileGetsAHeaderAndALinePerPeriod() throws Exception {
        // The file is deleted first, so its line count reflects only this run.
        File file = Runs.emptyOutputFile("test-output.csv");
        Context<Object> context = Launcher.run(Runs.parameters("maximumSimulationPeriods", 3,
                "writeOutputFile", "Yes", "outputFileName", file.getName()));

        List<String> lines = Files.readAllLines(file.toPath());
        // One header plus one line per period gives 1 + 3 = 4 lines.
        assertEquals(4, lines.size());
        List<String> header = List.of(lines.get(0).split(","));
        String[] last = lines.get(3).split(",");
        assertEquals(header.size(), last.length);
        assertEquals(List.of("Run", "Period"), header.subList(0, 2));
        // The first two fields of the last line must be the current run number and period 3.
        assertEquals(List.of(String.valueOf(Environment.getRunNumber()), "3"), List.of(last).subList(0, 2));
        // The count column is parsed as a double, so a value such as "50.0" also matches 50
        // employees.
        assertEquals(Runs.employees(context).size(),
                Double.parseDouble(last[header.indexOf("analysis_GetEmployeeCount_Total")]));
    }

    @Test
    void styleDrawsLabelDiseaseWeightAndParticipation() throws Exception {
        Context<Object> context = Launcher.run(Runs.parameters("maximumSimulationPeriods", 2, "employeeLabels", "Yes"));

        for (Employee employee : Runs.employees(context)) {
            String line = Launcher.describe(employee, context);
            assertTrue(line.contains("circle of radius 5.0 in 100 slices, label \"" + employee.getEmployeeIDString() + "\""), line);
            boolean diabetic = employee.getCurrentDiseaseStatus() == Disease.Diabetes;
            assertTrue(line.contains("colour " + (diabetic ? "255,0,0" : "220,220,220")), line);
            // The weight category number is cast to float to match how the style's scale prints;
            // for example, 2 appears as "2.0".
            assertTrue(line.contains("scale " + (float) employee.getIntCurrentWeightCategory()), line);
            boolean participant = employee.getCurrentProgramParticipationStatus();
            assertTrue(line.contains("border " + (participant ? "4 0,0,255" : "2 120,120,120")), line);
        }
        // A leaver is drawn white with a thin grey border until removed at year end; labels can be hidden
        Context<Object> leaving = Launcher.start(Runs.parameters("turnover_BaseProbability", 1.0, "retirementAge", 75,
                "employeeLabels", "No", "employeeAverageAge", 40, "employeeAgeStandardDeviation", 3.0));
        Employee leaver = Runs.employees(leaving).get(0);
        // Employment is ended directly, without running the schedule, so the drawing of a leaver
        // can be checked before year end.
        leaver.p5_TerminateEmployment();
        assertTrue(Launcher.describe(leaver, leaving).contains("label \"\", colour 255,255,255, scale "));
        assertTrue(Launcher.describe(leaver, leaving).contains("border 2 120,120,120"));
    }

    @Test
    void probeShowsTheIdAndEachParameterInDisplayOrder() throws Exception {
        Context<Object> context = Launcher.run(Runs.parameters("maximumSimulationPeriods", 2));
        Employee employee = Runs.employees(context).get(0);

        // describe stores probed values in a TreeMap keyed by display name, so they appear sorted
        // by name, and the numeric prefixes set the order expected below.
        String line = Launcher.describe(employee, context);

        assertTrue(line.startsWith(employee.getEmployeeIDString() + " | "), line);
        // After the run this employee is still in the context, so the line must show it as
        // employed and not retired.
        assertTrue(line.endsWith(String.format("| 1. Age = %d; 2. Years of career = %s; 3a. Goal 1 = %s; 3b. Goal 2 = %s;"
                + " 3c. Goal 3 = %s; 4a. Weight category = %s; 4b. Weight history = %d; 5a. Disease status = %s;"
                + " 5b. Disease history = %d; 6. Stage of change = %d; 7. Participation status = %b;"
                + " 7b. Participation history = %d; 8. Employment status = true; 9. Retirement status = false;",
                employee.getCurrentAge(), employee.getCurrentCareer(), employee.getEmployeeGoal1(),
                employee.getEmployeeGoal2(), employee.getEmployeeGoal3(), employee.getCurrentWeightCategory(),
                employee.getIntCurrentWeightCategory(), employee.getCurrentDiseaseStatus(),
                employee.getIntCurrentDiseaseStatus(), employee.getIntCurrentStageOfChange(),
                employee.getCurrentProgramParticipationStatus(), employee.getIntCurrentParticipationHistory())), line);
    }

    @Test
    void averageSharesSumToTheMeanAgeAndCareerOfEachGroup() throws Exception {
        List<Employee> employees = Runs.employees(Launcher.run(Runs.parameters("maximumSimulationPeriods", 5)));

        // Each analysis method returns one employee's share of its group's mean, and the sums are
        // taken over all employees. The test therefore requires employees outside the group to add
        // nothing to the sum.
        assertSharesSumToMeans(employees, employee -> true,
                Employee::analysis_GetAge_Average_Total, Employee::analysis_GetCareerLength_Average_Total);
        assertSharesSumToMeans(employees, Employee::getCurrentProgramParticipationStatus,
                Employee::analysis_GetAge_Average_Participating, Employee::analysis_GetCareerLength_Average_Participating);
        assertSharesSumToMeans(employees, employee -> !employee.getCurrentProgramParticipationStatus(),
                Employee::analysis_GetAge_Average_NonParticipating,
                Employee::analysis_GetCareerLength_Average_NonParticipating);
    }

    private static void assertSharesSumToMeans(List<Employee> pEmployees, Predicate<Employee> pGroup,
            ToDoubleFunction<Employee> pAgeShare, ToDoubleFunction<Employee> pCareerShare) {
        List<Employee> group = pEmployees.stream().filter(pGroup).toList();
        // An empty group would leave average() without a value, and getAsDouble would then throw
        // instead of failing an assertion.
        assertFalse(group.isEmpty());
        double meanAge = group.stream().mapToInt(Employee::getCurrentAge).average().getAsDouble();
        // The career length is held as a string, so it is parsed before averaging.
        double meanCareer = group.stream().mapToInt(employee -> Integer.parseInt(employee.getCurrentCareer()))
                .average().getAsDouble();
        // The 1e-9 tolerance allows for rounding when many small shares are added up.
        assertEquals(meanAge, pEmployees.stream().mapToDouble(pAgeShare).sum(), 1e-9);
        assertEquals(meanCareer, pEmployees.stream().mapToDouble(pCareerShare).sum(), 1e-9);
    }

    @Test
    void successiveRunsCountUpStartAfreshAndAppendToTheOutput() throws Exception {
        File file = Runs.emptyOutputFile("test-runs.csv");
        Object[] changes = {"maximumSimulationPeriods", 3, "writeOutputFile", "Yes", "outputFileName", file.getName()};
        // Both runs use the same changes and the same file, so the second run writes into a file
        // that already holds the first run's lines.
        Context<Object> first = Launcher.run(Runs.parameters(changes));
        int firstRun = Environment.getRunNumber();
        // The first run's lines are captured now, because the second run replaces Environment's
        // static state.
        List<String> firstLines = describeAll(first);

        Context<Object> second = Launcher.run(Runs.parameters(changes));

        assertEquals(firstRun + 1, Environment.getRunNumber());
        assertEquals(Runs.employees(second), Environment.getEmployeeList());
        // The same seed and parameters give the same run: nothing is carried over from the first
        assertEquals(firstLines, describeAll(second));
        // One header, then the periods of both runs
        List<String> lines = Files.readAllLines(file.toPath());
        // A single header plus three lines from each run gives 1 + 3 + 3 = 7, so the second run
        // appends without writing another header.
        assertEquals(7, lines.size());
        assertTrue(lines.get(6).startsWith(Environment.getRunNumber() + ",3,"));
    }

    private static List<String> describeAll(Context<Object> pContext) throws Exception {
        List<String> lines = new ArrayList<String>();
        for (Employee employee : Runs.employees(pContext)) {
            // The lines follow the context's insertion order, so two runs that build employees in
            // the same order give comparable lists.
            lines.add(Launcher.describe(employee, pContext));
        }
        return lines;
    }
}
