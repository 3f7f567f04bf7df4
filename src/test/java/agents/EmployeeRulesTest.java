package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import implementation.Runs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import launcher.Launcher;

import org.junit.jupiter.api.Test;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameters;

import resources.Constants.Disease;
import resources.Constants.StageOfChange;
import resources.Constants.WeightCategory;

/**
 * The rules the employees' steps follow, each seen through a run of the launcher.
 */
class EmployeeRulesTest {

    private static final String INCENTIVE = "programDesign_IncentiveIntensity";
    private static final String CHOICE = "programDesign_ChoiceArchitectureIntensity";
    private static final Object[] NO_DIABETES = {"diabetesPrevalenceAdjustmentFactor", 0.0,
            "diabetesIncidenceAdjustmentFactor", 0.0};
    private static final Object[] OBESE_IN_STAGE_1 = {"employeesNormalWeightPercent", 0.0,
            "employeesOverweightPercent", 0.0, "employeeStageOfChange_Obese_Stage1Percent", 100.0};

    /**
     * 100 employees of about 40, nobody leaving, and nobody joining the program: first goal
     * income, no incentive, no choice architecture. A test changes what it needs.
     */
    private static Parameters quiet(int pPeriods, Object... pNamesAndValues) throws Exception {
        Parameters parameters = Runs.parameters("maximumSimulationPeriods", pPeriods, "numberOfEmployees", 100,
                "turnover_BaseProbability", 0.0, "turnover_AdditionalProbability", 0.0, "retirementAge", 75,
                "employeeAverageAge", 40, "employeeAgeStandardDeviation", 3.0,
                "employeeFirstGoalPercent_Health", 0.0, "employeeFirstGoalPercent_Conformance", 0.0,
                "employeeFirstGoalPercent_Income", 100.0, INCENTIVE, "None", CHOICE, "None");
        return Runs.set(parameters, pNamesAndValues);
    }

    private static List<Employee> run(Parameters pParameters) {
        List<Employee> employees = Runs.employees(Launcher.run(pParameters));
        assertFalse(employees.isEmpty());
        return employees;
    }

    private static void assertAllParticipate(boolean pExpected, Parameters pParameters) {
        for (Employee employee : run(pParameters)) {
            assertEquals(pExpected, employee.getCurrentProgramParticipationStatus());
        }
    }

    private static void runSchedule() {
        RunEnvironment.getInstance().getCurrentSchedule().execute();
    }

    private static void fill(double[][] pTable, int pColumn, double pRate) {
        for (double[] row : pTable) {
            if (pColumn < 0) {
                Arrays.fill(row, pRate);
            } else {
                row[pColumn] = pRate;
            }
        }
    }

    @Test
    void participationFollowsFirstGoalIncentiveChoiceArchitectureAndTargetGroup() throws Exception {
        // Health first: everyone in the target group joins
        assertAllParticipate(true, quiet(1, "employeeFirstGoalPercent_Health", 100.0));
        // Income first without an incentive: only the Level 2 choice architecture brings them in
        assertAllParticipate(false, quiet(1, CHOICE, "Level 1"));
        assertAllParticipate(true, quiet(1, CHOICE, "Level 2"));
        // Level 1 incentive: diabetics join; the others only with a choice architecture
        assertAllParticipate(false, Runs.set(quiet(1, NO_DIABETES), INCENTIVE, "Level 1"));
        assertAllParticipate(true, Runs.set(quiet(1, NO_DIABETES), INCENTIVE, "Level 1", CHOICE, "Level 1"));
        assertAllParticipate(true, quiet(1, INCENTIVE, "Level 1", "diabetesPrevalenceAdjustmentFactor", 100.0));
        // Level 2 incentive: everyone joins
        assertAllParticipate(true, quiet(1, INCENTIVE, "Level 2"));
        // Outside the target group nobody joins, whatever the goal
        assertAllParticipate(false, Runs.set(quiet(1, OBESE_IN_STAGE_1), "employeeFirstGoalPercent_Health", 100.0,
                "programDesign_TargetGroup", "Normal and Overweight"));
        assertAllParticipate(true, Runs.set(quiet(1, OBESE_IN_STAGE_1), "employeeFirstGoalPercent_Health", 100.0,
                "programDesign_TargetGroup", "Overweight and Obese"));
    }

    @Test
    void conformanceFirstEmployeesJoinWhenHalfTheirNeighboursDid() throws Exception {
        Object[] mostlyHealth = {"employeeFirstGoalPercent_Health", 70.0, "employeeFirstGoalPercent_Conformance", 30.0};
        // Alone in their radius, conformance-first employees never join
        for (Employee employee : run(Runs.set(quiet(3, mostlyHealth), "employeeWorkplaceNeighborhoodRadius", 0.0))) {
            assertEquals(employee.getEmployeeGoal1().equals("Health"), employee.getCurrentProgramParticipationStatus());
        }
        // With everyone in reach, they follow the health-first participants by the third period
        assertAllParticipate(true, Runs.set(quiet(3, mostlyHealth), "employeeWorkplaceNeighborhoodRadius", 200.0));
    }

    @Test
    void complianceAdvancesParticipantsOneStageAPeriodUpToMaintenance() throws Exception {
        Map<Parameters, StageOfChange> expected = new HashMap<Parameters, StageOfChange>();
        // Health-first participants advance every period and stay in stage 3
        expected.put(Runs.set(quiet(1, OBESE_IN_STAGE_1), "employeeFirstGoalPercent_Health", 100.0), StageOfChange.Stage2);
        expected.put(Runs.set(quiet(3, OBESE_IN_STAGE_1), "employeeFirstGoalPercent_Health", 100.0), StageOfChange.Stage3);
        // Income-first participants advance with the Level 2 incentive
        expected.put(Runs.set(quiet(1, OBESE_IN_STAGE_1), INCENTIVE, "Level 2"), StageOfChange.Stage2);
        // Non-participants keep their stage
        expected.put(quiet(2, OBESE_IN_STAGE_1), StageOfChange.Stage1);
        for (Map.Entry<Parameters, StageOfChange> entry : expected.entrySet()) {
            for (Employee employee : run(entry.getKey())) {
                assertEquals(entry.getValue(), employee.getCurrentStageOfChange());
            }
        }
    }

    @Test
    void weightMovesByTheRateInTheColumnOfWeightAndExercise() throws Exception {
        List<Employee> employees = Runs.employees(Launcher.start(quiet(1, "employeesNormalWeightPercent", 20.0,
                "employeesOverweightPercent", 40.0)));
        fill(Environment.getWeightProgressionRate(), -1, 0);
        fill(Environment.getWeightRegressionRate(), -1, 0);
        // Only overweight without exercise progress, and only obese with exercise (stage 3) regress
        fill(Environment.getWeightProgressionRate(), 3, 1);
        fill(Environment.getWeightRegressionRate(), 4, 1);
        Map<Employee, WeightCategory> expected = new HashMap<Employee, WeightCategory>();
        for (Employee employee : employees) {
            boolean exercising = employee.getCurrentStageOfChange() == StageOfChange.Stage3;
            WeightCategory weight = employee.getCurrentWeightCategory();
            if (weight == WeightCategory.Overweight && !exercising) {
                weight = WeightCategory.Obese;
            } else if (weight == WeightCategory.Obese && exercising) {
                weight = WeightCategory.Overweight;
            }
            expected.put(employee, weight);
        }

        runSchedule();

        expected.forEach((employee, weight) -> assertEquals(weight, employee.getCurrentWeightCategory()));
        assertTrue(expected.containsValue(WeightCategory.Normal));
    }

    @Test
    void diabetesComesFromPrevalenceAtStartThenFromIncidenceAndRemission() throws Exception {
        // At the start the prevalence table decides; in the periods the incidence table does
        List<Employee> employees = Runs.employees(Launcher.start(quiet(1, "diabetesPrevalenceAdjustmentFactor", 0.0)));
        employees.forEach(employee -> assertEquals(Disease.None, employee.getCurrentDiseaseStatus()));
        fill(Environment.getDiabetesIncidenceRate(), -1, 1);
        runSchedule();
        employees.forEach(employee -> assertEquals(Disease.Diabetes, employee.getCurrentDiseaseStatus()));

        // Only employees in stage 3 go into remission
        employees = Runs.employees(Launcher.start(quiet(1, "diabetesPrevalenceAdjustmentFactor", 100.0)));
        fill(Environment.getDiabetesRemissionRate(), -1, 1);
        runSchedule();
        for (Employee employee : employees) {
            boolean exercising = employee.getCurrentStageOfChange() == StageOfChange.Stage3;
            assertEquals(exercising ? Disease.None : Disease.Diabetes, employee.getCurrentDiseaseStatus());
        }

        // Hires made during the run are tested against the incidence table, not the prevalence table
        for (Employee employee : run(quiet(1, "turnover_BaseProbability", 1.0,
                "diabetesPrevalenceAdjustmentFactor", 100.0, "diabetesIncidenceAdjustmentFactor", 0.0))) {
            assertTrue(employee.getEmployeeIDNumber() >= 100);
            assertEquals(Disease.None, employee.getCurrentDiseaseStatus());
        }
    }

    @Test
    void leaversAndRetireesAreReplacedAndRemovedAtYearEnd() throws Exception {
        // Base turnover: every employee leaves, is replaced by a new hire and is gone at year end
        List<Employee> employees = run(quiet(1, "turnover_BaseProbability", 1.0));
        assertEquals(100, employees.size());
        assertEquals(employees, Environment.getEmployeeList());
        for (Employee employee : employees) {
            assertTrue(employee.getEmployeeIDNumber() >= 100);
            assertEquals("0", employee.getCurrentCareer());
        }
        // The additional turnover applies to health-first employees when no program is offered
        Object[] healthFirst = {"employeeFirstGoalPercent_Health", 100.0, "turnover_AdditionalProbability", 1.0};
        assertEquals(100, run(Runs.set(quiet(1, healthFirst), "programDesign_Type", "None")).stream()
                .filter(employee -> employee.getEmployeeIDNumber() >= 100).count());
        assertEquals(0, run(Runs.set(quiet(1, healthFirst), "programDesign_Type", "Level 1")).stream()
                .filter(employee -> employee.getEmployeeIDNumber() >= 100).count());

        // From the retirement age turnover stops; the obese and diabetic retire, the healthy stay
        Parameters retiring = Runs.set(quiet(1, NO_DIABETES), "retirementAge", 25, "turnover_BaseProbability", 1.0,
                "employeesNormalWeightPercent", 50.0, "employeesOverweightPercent", 0.0,
                "weightProgressionAdjustmentFactor", 0.0, "weightRegressionAdjustmentFactor", 0.0);
        Context<Object> context = Launcher.start(retiring);
        List<Employee> before = Runs.employees(context);
        runSchedule();
        employees = Runs.employees(context);
        assertEquals(100, employees.size());
        for (Employee employee : before) {
            assertEquals(employee.getCurrentWeightCategory() == WeightCategory.Normal, employees.contains(employee));
        }
        // At 75 everyone retires
        for (Employee employee : run(Runs.set(retiring, "employeesNormalWeightPercent", 100.0,
                "employeeAverageAge", 75, "employeeAgeStandardDeviation", 0.0))) {
            assertTrue(employee.getEmployeeIDNumber() >= 100);
        }
    }

    @Test
    void runEndsAfterTheLastPeriodReadEachPeriod() throws Exception {
        // The last period is read again at each period: lowered before the run, it ends the run sooner
        Parameters parameters = quiet(3);
        Context<Object> context = Launcher.start(parameters);
        Map<Employee, Integer> ages = new HashMap<Employee, Integer>();
        Runs.employees(context).forEach(employee -> ages.put(employee, employee.getCurrentAge()));
        parameters.setValue("maximumSimulationPeriods", 0);

        String printed = Runs.printed(EmployeeRulesTest::runSchedule);

        // No period ran: nothing printed and nobody aged
        assertEquals("", printed);
        ages.forEach((employee, age) -> assertEquals(age, employee.getCurrentAge()));
        assertEquals(0.1, RunEnvironment.getInstance().getCurrentSchedule().getTickCount());
    }
}
