/*
 * Reads the run's settings from the Repast Simphony parameter set and loads five
 * age-by-weight-category rate tables from an Excel workbook. It then creates the employee agents,
 * places each one in the continuous workplace space, and builds the Schedule. All model state is
 * static, so any class can read it through the static getters, and it carries over from one run to
 * the next in the same JVM. The constructor fills this state in a fixed order: parameters, then
 * workbook tables, then the optional override hook, then employees, then the schedule. The
 * workbook step reads its file and sheet names from the parameters, so it must come after them.
 */
package agents;

import implementation.Schedule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameters;
import repast.simphony.random.RandomHelper;
import repast.simphony.space.continuous.ContinuousSpace;

import resources.AgentID;
import resources.Constants;

/**
 * Each construction performs one full run setup. The instance keeps only the context; everything
 * else is written to static fields that the getters below expose.
 */
public class Environment {
	private static String employeeLabels;
	private static int maximumSimulationPeriods;
	private static int randomSeed;
	private static String programDesign_TargetGroup;
	private static Constants.IntensityLevel programDesign_Type;
	private static double programDesign_TypeLevel1AnnualCost;
	private static double programDesign_TypeLevel2AnnualCost;
	private static Constants.IntensityLevel programDesign_ChoiceArchitectureIntensity;
	private static double programDesign_ChoiceArchitectureLevel1AnnualCost;
	private static double programDesign_ChoiceArchitectureLevel2AnnualCost;
	private static Constants.IntensityLevel programDesign_IncentiveIntensity;
	private static double programDesign_IncentiveLevel1AnnualCost;
	private static double programDesign_IncentiveLevel2AnnualCost;
	private static double averageAnnualDiabetesMedicalExpenditure;
	private static int numberOfEmployees;
	private static String employeeAgeDistributionType;
	private static int employeeAverageAge;
	private static double employeeAgeStandardDeviation;
	private static String employeeWorkplaceLocationDistributionType;
	private static double employeeWorkplaceLocationStandardDeviation;
	private static double employeeWorkplaceNeighborhoodRadius;
	private static double employeeFirstGoalPercent_Health;
	private static double employeeFirstGoalPercent_Conformance;
	private static double employeeFirstGoalPercent_Income;
	private static double employeesNormalWeightPercent;
	private static double employeesOverweightPercent;
	private static double employeesObesePercent;
	private static double employeeStageOfChange_NormalWeight_Stage1Percent;
	private static double employeeStageOfChange_NormalWeight_Stage2Percent;
	private static double employeeStageOfChange_NormalWeight_Stage3Percent;
	private static double employeeStageOfChange_Overweight_Stage1Percent;
	private static double employeeStageOfChange_Overweight_Stage2Percent;
	private static double employeeStageOfChange_Overweight_Stage3Percent;
	private static double employeeStageOfChange_Obese_Stage1Percent;
	private static double employeeStageOfChange_Obese_Stage2Percent;
	private static double employeeStageOfChange_Obese_Stage3Percent;
	private static double turnover_BaseProbability;
	private static double turnover_AdditionalProbability;
	private static int retirementAge;
	private static double absenteeismDays;
	private static double presenteeismDays;
	private static String dataWorkbookFileName;
	private static String diabetesIncidenceWorksheetName;
	private static double diabetesIncidenceAdjustmentFactor;
	private static String diabetesPrevalenceWorksheetName;
	private static double diabetesPrevalenceAdjustmentFactor;
	private static String diabetesRemissionWorksheetName;
	private static double diabetesRemissionAdjustmentFactor;
	private static String weightProgressionWorksheetName;
	private static double weightProgressionAdjustmentFactor;
	private static String weightRegressionWorksheetName;
	private static double weightRegressionAdjustmentFactor;
	private static String overrideParameters;
	private static String writeOutputFile;
	private static String outputFileName;
	/**
	 * Rate tables are indexed [age index][weight category] and sized by the shared constants.
	 * i2_getExcelData zeroes and refills them on every construction, and the adjustment factors
	 * read with them are not applied here.
	 */
	private static double[][] diabetesIncidenceRate = new double[Constants.DATA_TABLE_MAXIMUM_AGE][Constants.NUMBER_OF_WEIGHT_CATEGORIES];
	private static double[][] diabetesPrevalenceRate = new double[Constants.DATA_TABLE_MAXIMUM_AGE][Constants.NUMBER_OF_WEIGHT_CATEGORIES];
	private static double[][] diabetesRemissionRate = new double[Constants.DATA_TABLE_MAXIMUM_AGE][Constants.NUMBER_OF_WEIGHT_CATEGORIES];
	private static double[][] weightProgressionRate = new double[Constants.DATA_TABLE_MAXIMUM_AGE][Constants.NUMBER_OF_WEIGHT_CATEGORIES];
	private static double[][] weightRegressionRate = new double[Constants.DATA_TABLE_MAXIMUM_AGE][Constants.NUMBER_OF_WEIGHT_CATEGORIES];
	/**
	 * This static list outlives a single run. The constructor clears it before creating employees,
	 * so it holds only the current run's agents, in creation order.
	 */
	private static ArrayList<Employee> employeeList = new ArrayList<Employee>();
	/**
	 * Counts constructions for the life of the JVM and is never reset, so the first run prints 1
	 * and the next prints 2.
	 */
	private static int runNumber = 0;
	/**
	 * These coordinates are package-visible statics that hold the most recently drawn employee
	 * position. Each p2_CreateEmployee call overwrites them.
	 */
	static double xCoordinate;
	static double yCoordinate;
	/**
	 * This field is static because the static p2_CreateEmployee places agents in it. That method
	 * therefore depends on a constructor having assigned this field first.
	 */
	private static ContinuousSpace<Object> workplaceSpace;
	private Context<Object> simulationContext;
	 /**
	  * Set to pIndex+1 after each employee is created, so after creating n employees it equals n.
	  * Nothing here resets it, so a run with zero employees keeps the previous run's value.
	  */
	 static int currentMaximumEmployeeIDNumber;
	

	/**
	 * Setup order matters. The workbook step uses the file and sheet names that
	 * i1_getInputParameters just read. The override hook runs after both steps, and employee
	 * creation uses numberOfEmployees and the location settings as they stand after the override.
	 */
	public Environment(ContinuousSpace<Object> pWorkplaceSpace, Context<Object> pContext) {

		simulationContext = pContext;
		workplaceSpace = pWorkplaceSpace;

		// The counter is incremented before printing, so the banner shows this run's one-based
		// number.
		runNumber++;
		System.out.println("Run number: " + runNumber);
		System.out.println("======================================");
		//		If "overrideParameters" in the "Parameters" section of the main Repast Simphony window
		//		is "Yes," p1_OverrideParameters is applied after the parameters are read.
		//		Otherwise the simulation uses the selected values from the Repast Simphony Parameters menu system.
		i1_getInputParameters();

		i2_getExcelData();

		// String.matches tests the whole string against a regex, so only an exact, case-sensitive
		// "Yes" triggers the hook. A parameter read as null here would throw a
		// NullPointerException.
		if (Environment.getOverrideParameters().matches("Yes")) p1_OverrideParameters();

		// The null check always passes, because the field is set at its declaration and never
		// reassigned. Clearing removes the previous run's employees from the list, but it does not
		// remove them from any context.
		if (employeeList != null) employeeList.clear();
		// Employees get indices 0 to numberOfEmployees-1, and those indices become their AgentIDs.
		// A count of zero or less creates none.
		for (int i=0; i<numberOfEmployees; i++) p2_CreateEmployee(i, simulationContext);

		// The Schedule is built only after every employee has been added to the context, and no
		// reference to it is kept here.
		new Schedule(simulationContext);
	}

	//		The input parameters are provided through the Repast S menu system.
	//		They may be overridden if the "Parameters" section in the main Repast S window indicates "Yes."
	public void i1_getInputParameters() {
		// Each cast must match the boxed type the parameter is stored with. For example, reading a
		// Double-typed value as Integer throws a ClassCastException, and a missing Integer or
		// Double value fails when it is unboxed.
		Parameters params = RunEnvironment.getInstance().getParameters();
		employeeLabels = (String)params.getValue("employeeLabels");
		maximumSimulationPeriods = (Integer)params.getValue("maximumSimulationPeriods");
		randomSeed =  (Integer)params.getValue("randomSeed");
		programDesign_TargetGroup = (String)params.getValue("programDesign_TargetGroup");

		// The three independent equals checks map the labels "None", "Level 1" and "Level 2" to
		// enum values. There is no else branch, so any other text, such as "Level1" without the
		// space, leaves the field at its previous value, which is null on the first run.
		if (((String) params.getValue("programDesign_Type")).equals("None")) programDesign_Type = Constants.IntensityLevel.None;
		if (((String) params.getValue("programDesign_Type")).equals("Level 1")) programDesign_Type = Constants.IntensityLevel.Level1;
		if (((String) params.getValue("programDesign_Type")).equals("Level 2")) programDesign_Type = Constants.IntensityLevel.Level2;
		programDesign_TypeLevel1AnnualCost = (Double)params.getValue("programDesign_TypeLevel1AnnualCost");
		programDesign_TypeLevel2AnnualCost = (Double)params.getValue("programDesign_TypeLevel2AnnualCost");

		// This uses the same three-label mapping as the program type. An unmatched label keeps the
		// earlier value.
		if (((String) params.getValue("programDesign_ChoiceArchitectureIntensity")).equals("None")) programDesign_ChoiceArchitectureIntensity = Constants.IntensityLevel.None;
		if (((String) params.getValue("programDesign_ChoiceArchitectureIntensity")).equals("Level 1")) programDesign_ChoiceArchitectureIntensity = Constants.IntensityLevel.Level1;
		if (((String) params.getValue("programDesign_ChoiceArchitectureIntensity")).equals("Level 2")) programDesign_ChoiceArchitectureIntensity = Constants.IntensityLevel.Level2;
		programDesign_ChoiceArchitectureLevel1AnnualCost = (Double)params.getValue("programDesign_ChoiceArchitectureLevel1AnnualCost");
		programDesign_ChoiceArchitectureLevel2AnnualCost = (Double)params.getValue("programDesign_ChoiceArchitectureLevel2AnnualCost");

		// This uses the same three-label mapping again. Note that getValue is called separately in
		// each check rather than once.
		if (((String) params.getValue("programDesign_IncentiveIntensity")).equals("None")) programDesign_IncentiveIntensity = Constants.IntensityLevel.None;
		if (((String) params.getValue("programDesign_IncentiveIntensity")).equals("Level 1")) programDesign_IncentiveIntensity = Constants.IntensityLevel.Level1;
		if (((String) params.getValue("programDesign_IncentiveIntensity")).equals("Level 2")) programDesign_IncentiveIntensity = Constants.IntensityLevel.Level2;
		programDesign_IncentiveLevel1AnnualCost = (Double)params.getValue("programDesign_IncentiveLevel1AnnualCost");
		programDesign_IncentiveLevel2AnnualCost = (Double)params.getValue("programDesign_IncentiveLevel2AnnualCost");

		averageAnnualDiabetesMedicalExpenditure = (Double)params.getValue("averageAnnualDiabetesMedicalExpenditure");
		numberOfEmployees = (Integer)params.getValue("numberOfEmployees");
		employeeAgeDistributionType = (String)params.getValue("employeeAgeDistributionType");
		employeeAverageAge = (Integer)params.getValue("employeeAverageAge");
		employeeAgeStandardDeviation = (Double)params.getValue("employeeAgeStandardDeviation");
		employeeWorkplaceLocationDistributionType = (String)params.getValue("employeeWorkplaceLocationDistributionType");
		employeeWorkplaceLocationStandardDeviation = (Double)params.getValue("employeeWorkplaceLocationStandardDeviation");
		employeeWorkplaceNeighborhoodRadius = (Double)params.getValue("employeeWorkplaceNeighborhoodRadius");
		employeeFirstGoalPercent_Health = (Double)params.getValue("employeeFirstGoalPercent_Health");
		employeeFirstGoalPercent_Conformance = (Double)params.getValue("employeeFirstGoalPercent_Conformance");
		employeeFirstGoalPercent_Income = (Double)params.getValue("employeeFirstGoalPercent_Income");
		employeesNormalWeightPercent = (Double)params.getValue("employeesNormalWeightPercent");
		employeesOverweightPercent = (Double)params.getValue("employeesOverweightPercent");
		employeesObesePercent = (Double)params.getValue("employeesObesePercent");
		employeeStageOfChange_NormalWeight_Stage1Percent = (Double)params.getValue("employeeStageOfChange_NormalWeight_Stage1Percent");
		employeeStageOfChange_NormalWeight_Stage2Percent = (Double)params.getValue("employeeStageOfChange_NormalWeight_Stage2Percent");
		employeeStageOfChange_NormalWeight_Stage3Percent = (Double)params.getValue("employeeStageOfChange_NormalWeight_Stage3Percent");
		employeeStageOfChange_Overweight_Stage1Percent = (Double)params.getValue("employeeStageOfChange_Overweight_Stage1Percent");
		employeeStageOfChange_Overweight_Stage2Percent = (Double)params.getValue("employeeStageOfChange_Overweight_Stage2Percent");
		employeeStageOfChange_Overweight_Stage3Percent = (Double)params.getValue("employeeStageOfChange_Overweight_Stage3Percent");
		employeeStageOfChange_Obese_Stage1Percent = (Double)params.getValue("employeeStageOfChange_Obese_Stage1Percent");
		employeeStageOfChange_Obese_Stage2Percent = (Double)params.getValue("employeeStageOfChange_Obese_Stage2Percent");
		employeeStageOfChange_Obese_Stage3Percent = (Double)params.getValue("employeeStageOfChange_Obese_Stage3Percent");
		turnover_BaseProbability = (Double)params.getValue("turnover_BaseProbability");
		turnover_AdditionalProbability = (Double)params.getValue("turnover_AdditionalProbability");
		retirementAge = (Integer)params.getValue("retirementAge");
		absenteeismDays = (Double)params.getValue("absenteeismDays");
		presenteeismDays = (Double)params.getValue("presenteeismDays");
		// The workbook file name and the worksheet names read here drive i2_getExcelData. The
		// three intensity enums above are the only parameters that are translated; every other
		// value is stored exactly as the parameter set returns it.
		dataWorkbookFileName = (String)params.getValue("dataWorkbookFileName");
		diabetesIncidenceWorksheetName = (String)params.getValue("diabetesIncidenceWorksheetName");
		diabetesIncidenceAdjustmentFactor = (Double)params.getValue("diabetesIncidenceAdjustmentFactor");
		diabetesPrevalenceWorksheetName = (String)params.getValue("diabetesPrevalenceWorksheetName");
		diabetesPrevalenceAdjustmentFactor = (Double)params.getValue("diabetesPrevalenceAdjustmentFactor");
		diabetesRemissionWorksheetName = (String)params.getValue("diabetesRemissionWorksheetName");
		diabetesRemissionAdjustmentFactor = (Double)params.getValue("diabetesRemissionAdjustmentFactor");
		weightProgressionWorksheetName = (String)params.getValue("weightProgressionWorksheetName");
		weightProgressionAdjustmentFactor = (Double)params.getValue("weightProgressionAdjustmentFactor");
		weightRegressionWorksheetName = (String)params.getValue("weightRegressionWorksheetName");
		weightRegressionAdjustmentFactor = (Double)params.getValue("weightRegressionAdjustmentFactor");
		overrideParameters = (String)params.getValue("overrideParameters");
		writeOutputFile = (String)params.getValue("writeOutputFile");
		outputFileName = (String)params.getValue("outputFileName");
	}

	//		Import the Excel worksheets with the diabetes incidence, prevalence and remission rates
	//		and the weight regression and progression rates, by age and status.
	private void i2_getExcelData() {
		int j;
		int k;
		int indexToWorksheetColumns;
		int indexToWorksheetRows;
		int indexToArrayAge;
		int indexToArrayWeightCategory;
		Workbook dataWorkbook = null;
		// The path is relative to the process working directory, inside its data folder.
		File dataFile = new File("data/" + getDataWorkbookFileName());

		// Every cell is reset to zero first. Ages outside the range the loop loads therefore read
		// as 0 rather than keeping values from an earlier run.
		for (j=0; j<Constants.DATA_TABLE_MAXIMUM_AGE; j++) {
			for (k=0; k<Constants.NUMBER_OF_WEIGHT_CATEGORIES; k++) {
				diabetesIncidenceRate[j][k] = 0;
				diabetesPrevalenceRate[j][k] = 0;
				diabetesRemissionRate[j][k] = 0;
				weightProgressionRate[j][k] = 0;
				weightRegressionRate[j][k] = 0;
			}
		}

		//	Each of the worksheets uses the same x and y axis values.
		try {
			dataWorkbook = Workbook.getWorkbook(dataFile);
		} catch (BiffException | IOException exception) {
			throw new IllegalStateException("Cannot read the data workbook " + dataFile, exception);
		}
		// Each table comes from the sheet named by its parameter, so all five names must exist in
		// the workbook.
		Sheet diabetesIncidenceSheet = dataWorkbook.getSheet(getDiabetesIncidenceWorksheetName());
		Sheet diabetesPrevalenceSheet = dataWorkbook.getSheet(getDiabetesPrevalenceWorksheetName());
		Sheet diabetesRemissionSheet = dataWorkbook.getSheet(getDiabetesRemissionWorksheetName());
		Sheet weightRegressionSheet = dataWorkbook.getSheet(getWeightRegressionWorksheetName());
		Sheet weightProgressionSheet = dataWorkbook.getSheet(getWeightProgressionWorksheetName());
		// Exactly 51 data rows are read from each sheet. Sheet row 0 and column 0 are never read,
		// because the getCell calls add 1 to both indices, and jxl's getCell takes the column
		// first and the row second.
		for (indexToWorksheetRows = 0; indexToWorksheetRows < 51; indexToWorksheetRows++) {
			for (indexToWorksheetColumns = 0; indexToWorksheetColumns < Constants.NUMBER_OF_WEIGHT_CATEGORIES; indexToWorksheetColumns++) {
				// Sheet data row r maps to array index r + DATA_TABLE_MINIMUM_AGE - 1. For
				// example, with a minimum of 20, data row 0 fills index 19 and data row 50 fills
				// index 69. DATA_TABLE_MINIMUM_AGE + 49 must stay below DATA_TABLE_MAXIMUM_AGE, or
				// the write runs past the array.
				indexToArrayAge = indexToWorksheetRows+Constants.DATA_TABLE_MINIMUM_AGE - 1;
				indexToArrayWeightCategory = indexToWorksheetColumns;
				// Cell text is parsed with Double.valueOf, so an empty or non-numeric cell throws
				// a NumberFormatException. All five sheets are read with the same row and column
				// offsets.
				diabetesIncidenceRate[indexToArrayAge][indexToArrayWeightCategory] =
						Double.valueOf(diabetesIncidenceSheet.getCell(indexToArrayWeightCategory+1,indexToWorksheetRows+1).getContents());
				diabetesPrevalenceRate[indexToArrayAge][indexToArrayWeightCategory] =
						Double.valueOf(diabetesPrevalenceSheet.getCell(indexToArrayWeightCategory+1,indexToWorksheetRows+1).getContents());
				diabetesRemissionRate[indexToArrayAge][indexToArrayWeightCategory] =
						Double.valueOf(diabetesRemissionSheet.getCell(indexToArrayWeightCategory+1,indexToWorksheetRows+1).getContents());
				weightRegressionRate[indexToArrayAge][indexToArrayWeightCategory] =
						Double.valueOf(weightRegressionSheet.getCell(indexToArrayWeightCategory+1,indexToWorksheetRows+1).getContents());
				weightProgressionRate[indexToArrayAge][indexToArrayWeightCategory] =
						Double.valueOf(weightProgressionSheet.getCell(indexToArrayWeightCategory+1,indexToWorksheetRows+1).getContents());
			}
		}
	}

	/**
	 * Runs only when overrideParameters is exactly "Yes", and only after the tables are loaded.
	 * Changing the workbook or worksheet names here would not reload the tables, but
	 * numberOfEmployees and the location settings would still take effect.
	 */
	public void p1_OverrideParameters() {
		//		Hook for overriding the input parameters; currently does nothing.
	}

	/**
	 * Creates one employee, adds it to the context, gives it a start position, and records it.
	 * Because the method is static, it relies on the workplaceSpace field that the constructor
	 * set.
	 */
	public static void p2_CreateEmployee(int pIndex, Context<Object> pContext) {
		AgentID employeeID = new AgentID(Constants.AgentType.Employee, pIndex);
		Employee employee = new Employee(pContext, employeeID);
		pContext.add(employee);

		// The normal-distribution branch is taken only when the parameter equals
		// Constants.NORMAL_DISTRIBUTION exactly. Any other value falls through to the uniform
		// placement.
		if (getEmployeeWorkplaceLocationDistributionType().equals(Constants.NORMAL_DISTRIBUTION)) {
			// This rebuilds RandomHelper's shared normal generator for every employee, with mean
			// 50 and the configured standard deviation. getNormal then draws both coordinates from
			// that generator.
			RandomHelper.createNormal(50.0,getEmployeeWorkplaceLocationStandardDeviation());
			// Each draw is clamped to the range 0.0 to 99.99999. For example, a draw of 104.2
			// becomes 99.99999, and a draw of -3.1 becomes 0.0. The mean of 50 and this bound are
			// fixed values and do not follow WORKPLACE_SPACE_SIZE.
			xCoordinate = Math.max(Math.min(RandomHelper.getNormal().nextDouble(),99.99999),0.0);
			yCoordinate = Math.max(Math.min(RandomHelper.getNormal().nextDouble(),99.99999),0.0);
			// The agent's stored location and its position in the space are set from the same
			// values, so the two agree.
			employee.setAgentXLocation(xCoordinate);
			employee.setAgentYLocation(yCoordinate);
			workplaceSpace.moveTo(employee, new double[]{xCoordinate, yCoordinate});
		} else {
			// Both coordinates are drawn uniformly between 0 and WORKPLACE_SPACE_SIZE.
			xCoordinate = RandomHelper.nextDoubleFromTo(0,Constants.WORKPLACE_SPACE_SIZE);
			yCoordinate = RandomHelper.nextDoubleFromTo(0,Constants.WORKPLACE_SPACE_SIZE);
			employee.setAgentXLocation(xCoordinate);
			employee.setAgentYLocation(yCoordinate);
			workplaceSpace.moveTo(employee, new double[]{xCoordinate, yCoordinate});
		}

		employeeList.add(employee);
		// Records the index plus one; for example, index 9 makes the current maximum 10.
		setCurrentMaximumEmployeeIDNumber(pIndex+1);
	}

	/**
	 * Returns how many times an Environment has been constructed in this JVM.
	 */
	public static int getRunNumber() {
		return runNumber;
	}
	/**
	 * Returns the shared list itself, so any changes a caller makes are seen by every other
	 * reader.
	 */
	public static ArrayList<Employee> getEmployeeList() {
		return employeeList;
	}
	public static String getEmployeeLabels() {
		return employeeLabels;
	}
	public static int getMaximumSimulationPeriods() {
		return maximumSimulationPeriods;
	}
	public static int getRandomSeed() {
		return randomSeed;
	}
	public static String getProgramDesign_TargetGroup() {
		return programDesign_TargetGroup;
	}
	/**
	 * This value is null if no run has yet matched one of the three labels.
	 */
	public static Constants.IntensityLevel getProgramDesign_Type() {
		return programDesign_Type;
	}
	public static double getProgramDesign_TypeLevel1AnnualCost() {
		return programDesign_TypeLevel1AnnualCost;
	}
	public static double getProgramDesign_TypeLevel2AnnualCost() {
		return programDesign_TypeLevel2AnnualCost;
	}
	public static Constants.IntensityLevel getProgramDesign_ChoiceArchitectureIntensity() {
		return programDesign_ChoiceArchitectureIntensity;
	}
	public static double getProgramDesign_ChoiceArchitectureLevel1AnnualCost() {
		return programDesign_ChoiceArchitectureLevel1AnnualCost;
	}
	public static double getProgramDesign_ChoiceArchitectureLevel2AnnualCost() {
		return programDesign_ChoiceArchitectureLevel2AnnualCost;
	}
	public static Constants.IntensityLevel getProgramDesign_IncentiveIntensity() {
		return programDesign_IncentiveIntensity;
	}
	public static double getProgramDesign_IncentiveLevel1AnnualCost() {
		return programDesign_IncentiveLevel1AnnualCost;
	}
	public static double getProgramDesign_IncentiveLevel2AnnualCost() {
		return programDesign_IncentiveLevel2AnnualCost;
	}
	public static double getAverageAnnualDiabetesMedicalExpenditure() {
		return averageAnnualDiabetesMedicalExpenditure;
	}
	public static int getNumberOfEmployees() {
		return numberOfEmployees;
	}
	public static String getEmployeeAgeDistributionType() {
		return employeeAgeDistributionType;
	}
	public static int getEmployeeAverageAge() {
		return employeeAverageAge;
	}
	public static double getEmployeeAgeStandardDeviation() {
		return employeeAgeStandardDeviation;
	}
	public static String getEmployeeWorkplaceLocationDistributionType() {
		return employeeWorkplaceLocationDistributionType;
	}
	public static double getEmployeeWorkplaceLocationStandardDeviation() {
		return employeeWorkplaceLocationStandardDeviation;
	}
	public static double getEmployeeWorkplaceNeighborhoodRadius() {
		return employeeWorkplaceNeighborhoodRadius;
	}
	public static double getEmployeeFirstGoalPercent_Health() {
		return employeeFirstGoalPercent_Health;
	}
	public static double getEmployeeFirstGoalPercent_Conformance() {
		return employeeFirstGoalPercent_Conformance;
	}
	public static double getEmployeeFirstGoalPercent_Income() {
		return employeeFirstGoalPercent_Income;
	}
	public static double getEmployeesNormalWeightPercent() {
		return employeesNormalWeightPercent;
	}
	public static double getEmployeesOverweightPercent() {
		return employeesOverweightPercent;
	}
	public static double getEmployeesObesePercent() {
		return employeesObesePercent;
	}
	public static double getEmployeeStageOfChange_NormalWeight_Stage1Percent() {
		return employeeStageOfChange_NormalWeight_Stage1Percent;
	}
	public static double getEmployeeStageOfChange_NormalWeight_Stage2Percent() {
		return employeeStageOfChange_NormalWeight_Stage2Percent;
	}
	public static double getEmployeeStageOfChange_NormalWeight_Stage3Percent() {
		return employeeStageOfChange_NormalWeight_Stage3Percent;
	}
	public static double getEmployeeStageOfChange_Overweight_Stage1Percent() {
		return employeeStageOfChange_Overweight_Stage1Percent;
	}
	public static double getEmployeeStageOfChange_Overweight_Stage2Percent() {
		return employeeStageOfChange_Overweight_Stage2Percent;
	}
	public static double getEmployeeStageOfChange_Overweight_Stage3Percent() {
		return employeeStageOfChange_Overweight_Stage3Percent;
	}
	public static double getEmployeeStageOfChange_Obese_Stage1Percent() {
		return employeeStageOfChange_Obese_Stage1Percent;
	}
	public static double getEmployeeStageOfChange_Obese_Stage2Percent() {
		return employeeStageOfChange_Obese_Stage2Percent;
	}
	public static double getEmployeeStageOfChange_Obese_Stage3Percent() {
		return employeeStageOfChange_Obese_Stage3Percent;
	}
	public static double getTurnover_BaseProbability() {
		return turnover_BaseProbability;
	}
	public static double getTurnover_AdditionalProbability() {
		return turnover_AdditionalProbability;
	}
	public static int getRetirementAge() {
		return retirementAge;
	}
	public static double getAbsenteeismDays() {
		return absenteeismDays;
	}
	public static double getPresenteeismDays() {
		return presenteeismDays;
	}
	public static String getDataWorkbookFileName() {
		return dataWorkbookFileName;
	}
	public static String getDiabetesIncidenceWorksheetName() {
		return diabetesIncidenceWorksheetName;
	}
	public static double getDiabetesIncidenceAdjustmentFactor() {
		return diabetesIncidenceAdjustmentFactor;
	}
	public static String getDiabetesPrevalenceWorksheetName() {
		return diabetesPrevalenceWorksheetName;
	}
	public static double getDiabetesPrevalenceAdjustmentFactor() {
		return diabetesPrevalenceAdjustmentFactor;
	}
	public static String getDiabetesRemissionWorksheetName() {
		return diabetesRemissionWorksheetName;
	}
	public static double getDiabetesRemissionAdjustmentFactor() {
		return diabetesRemissionAdjustmentFactor;
	}
	public static String getWeightProgressionWorksheetName() {
		return weightProgressionWorksheetName;
	}
	public static double getWeightProgressionAdjustmentFactor() {
		return weightProgressionAdjustmentFactor;
	}
	public static String getWeightRegressionWorksheetName() {
		return weightRegressionWorksheetName;
	}
	public static double getWeightRegressionAdjustmentFactor() {
		return weightRegressionAdjustmentFactor;
	}
	public static String getOverrideParameters() {
		return overrideParameters;
	}
	public static String getWriteOutputFile() {
		return writeOutputFile;
	}
	public static String getOutputFileName() {
		return outputFileName;
	}
	/**
	 * This and the other rate-table getters return the live arrays, so a caller's writes change
	 * the values used by the whole model.
	 */
	public static double[][] getDiabetesIncidenceRate() {
		return diabetesIncidenceRate;
	}
	public static double[][] getDiabetesPrevalenceRate() {
		return diabetesPrevalenceRate;
	}
	public static double[][] getDiabetesRemissionRate() {
		return diabetesRemissionRate;
	}
	public static double[][] getWeightRegressionRate() {
		return weightRegressionRate;
	}
	public static double[][] getWeightProgressionRate() {
		return weightProgressionRate;
	}
	/**
	 * After construction this equals the number of employees created. It equals the highest index
	 * used plus one, unless the setter is called from elsewhere.
	 */
	public static int getCurrentMaximumEmployeeIDNumber() {
		return currentMaximumEmployeeIDNumber;
	}
	/**
	 * This is public, so other code can move the maximum ID independently of p2_CreateEmployee.
	 */
	public static void setCurrentMaximumEmployeeIDNumber(int pCurrentMaximumEmployeeIDNumber) {
		currentMaximumEmployeeIDNumber = pCurrentMaximumEmployeeIDNumber;
	}
}
