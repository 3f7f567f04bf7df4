package agents;

import static resources.Constants.BMI_NORMAL_WEIGHT;
import static resources.Constants.BMI_OBESE;
import static resources.Constants.BMI_OVERWEIGHT;
import static resources.Constants.DATA_TABLE_MAXIMUM_AGE;
import static resources.Constants.DATA_TABLE_MINIMUM_AGE;
import static resources.Constants.NORMAL_DISTRIBUTION;
import static resources.Constants.NORMAL_WITHOUT_EXERCISE;
import static resources.Constants.NORMAL_WITH_EXERCISE;
import static resources.Constants.OBESE_WITHOUT_EXERCISE;
import static resources.Constants.OBESE_WITH_EXERCISE;
import static resources.Constants.OVERWEIGHT_WITHOUT_EXERCISE;
import static resources.Constants.OVERWEIGHT_WITH_EXERCISE;

import java.util.ArrayList;
import java.util.ListIterator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.random.RandomHelper;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants.Disease;
import resources.Constants.GoalDescription;
import resources.Constants.IntensityLevel;
import resources.Constants.StageOfChange;
import resources.Constants.WeightCategory;
import resources.Goal;
import resources.GoalParameter;

/**
 * An employee agent. The constructor draws the agent's initial age, weight, stage of change,
 * disease status and goal priorities. The p1 to p6 methods are the per-period process steps, the r
 * methods are the reasoning helpers they use, and the analysis methods return this agent's
 * contribution to a workforce statistic.
 */
public class Employee extends Agent
{
	private Context<Object> simulationContext;
	private int currentAge;
	private Disease currentDiseaseStatus;
	private boolean currentEmploymentStatus;
	private GoalDescription currentEmployeeFirstGoal;
	private boolean currentProgramParticipationStatus;
	private boolean currentRetirementStatus;
	private StageOfChange currentStageOfChange;	
	private WeightCategory currentWeightCategory;
	private int employmentEntryAge;
	private int employmentTerminationAge;
	private ArrayList <Goal> employeeGoals = new ArrayList <Goal>();
	/**
	 * The previous values hold each attribute as it was before the current period's step, so other
	 * agents' neighbourhood checks read a consistent prior state.
	 */
	private Disease previousDiseaseStatus;
	private boolean previousEmploymentStatus;
	private boolean previousProgramParticipationStatus;
	private boolean previousRetirementStatus;
	private StageOfChange previousStageOfChange;
	private WeightCategory previousWeightCategory;

	/**************************************************
	 * Initialization of employee agents (begin)
	 **************************************************/	
	public Employee(Context <Object> pContext, AgentID pEmployeeID)
	{
		setAgentID(pEmployeeID);
		simulationContext = pContext;
		
		// The order of these steps matters. The stage of change is drawn per weight category, so
		// weight must be set first. The disease test reads the age row and the weight and stage
		// column, so it must come after all three.
		init_InitializeVariables_Constructor();
		init_DetermineInitialAge();
		init_DetermineInitialWeightCategory();
		init_DetermineInitialStageOfChange();
		init_DetermineInitialDiseaseStatus();
		init_SetGoalPriorities(init_GetGoalParameters());
	}
	
	public void init_InitializeVariables_Constructor()
	{
		// Initialize class variables to null/"not participating" data values
		currentAge = 0;
		currentDiseaseStatus = Disease.None;
		currentEmployeeFirstGoal = GoalDescription.None;
		currentEmploymentStatus = true;
		currentProgramParticipationStatus = false;
		currentRetirementStatus = false;
		currentStageOfChange = StageOfChange.None;
		currentWeightCategory = WeightCategory.None;
		employmentEntryAge = 0;
		employmentTerminationAge = 0;
		previousDiseaseStatus = Disease.None;
		previousEmploymentStatus = false;
		previousProgramParticipationStatus = false;
		previousRetirementStatus = false;
		previousStageOfChange = StageOfChange.None;
		previousWeightCategory = WeightCategory.None;
	}

	public void init_InitializeVariables_BOY()
	{
	}
	
	private void init_DetermineInitialAge()
	{
		// Determine the starting age of the employee agents
		if(Environment.getEmployeeAgeDistributionType().equals(NORMAL_DISTRIBUTION) == true)
		{
			// Starting age of employee agents is based on a normal distribution
			RandomHelper.createNormal(Environment.getEmployeeAverageAge(), Environment.getEmployeeAgeStandardDeviation());
			// The normal draw is clamped to the range 25 to 75, the same range as the uniform
			// branch. A draw of 81 becomes 75 and a draw of 19 becomes 25.
			currentAge = Math.max(Math.min(RandomHelper.getNormal().nextInt(), DATA_TABLE_MAXIMUM_AGE), DATA_TABLE_MINIMUM_AGE);
		}
		else
		{
			// Starting age of employee agents is derived from a uniform distribution
			currentAge = RandomHelper.nextIntFromTo(DATA_TABLE_MINIMUM_AGE, DATA_TABLE_MAXIMUM_AGE);
		}
		
		// Entry age equals starting age, so career length starts at zero for both initial and
		// replacement employees.
		employmentEntryAge = currentAge;
	}

	private void init_DetermineInitialDiseaseStatus()
	{
		double randomNumber = 0.0;
		double tickCount = 0.0;	

		// All employees start with no disease, and then are tested for prevalence and incidence
		currentDiseaseStatus = Disease.None;

		// Determine if an employee agent starts with disease, or develops disease this year
		randomNumber = RandomHelper.nextDouble();
		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();

		// Employee agent is tested for disease prevalence rate, based on age
		if(tickCount <= 0)
		{
			// Rows are indexed by age minus one, so a 25-year-old reads row 24. The table needs at
			// least as many rows as the highest age reached, and an age of 0 would index row -1.
			if(randomNumber < (Environment.getDiabetesPrevalenceRate()[currentAge - 1][determineDataColumn(currentWeightCategory, currentStageOfChange)])  * Environment.getDiabetesPrevalenceAdjustmentFactor())  
			{
				currentDiseaseStatus = Disease.Diabetes;	
			}		
		}
		// Employee agent is tested for disease incidence rate, based on age
		else
		{
			if(randomNumber < (Environment.getDiabetesIncidenceRate()[currentAge - 1][determineDataColumn(currentWeightCategory, currentStageOfChange)])  * Environment.getDiabetesIncidenceAdjustmentFactor()) 
			{
				currentDiseaseStatus = Disease.Diabetes;	
			}
		}		
	}

	private void init_DetermineInitialWeightCategory()
	{
		double randomNumber = 0.0;
		 
		// Determine the starting weight category of the employee agent
		randomNumber = RandomHelper.nextDouble();			
		// The draw is compared against cumulative shares given in percent. With 30% normal and 35%
		// overweight, a draw up to 0.30 is Normal, up to 0.65 is Overweight, and anything above is
		// Obese. The obese share is whatever remains, so the two percentages should not sum to
		// more than 100.
		if(randomNumber <= (Environment.getEmployeesNormalWeightPercent() / 100.00))
		{
			currentWeightCategory = WeightCategory.Normal;
		}
		else if(randomNumber <= ((Environment.getEmployeesNormalWeightPercent() / 100.00) + (Environment.getEmployeesOverweightPercent() / 100.00)))
		{
			currentWeightCategory  = WeightCategory.Overweight;
		}
		else
		{
			currentWeightCategory = WeightCategory.Obese;
		}			
	}

	private void init_DetermineInitialStageOfChange()
	{
		double randomNumber = 0.0;
		
		// Determine the starting stage of change of the employee agent
		randomNumber = RandomHelper.nextDouble();		
		// The cumulative thresholds work as in the weight draw, but each weight category has its
		// own Stage1 and Stage2 percentages. Stage3 takes the remainder.
		switch (getCurrentWeightCategory()) 			
		{
		case Normal:
			if(randomNumber <= (Environment.getEmployeeStageOfChange_NormalWeight_Stage1Percent() / 100.00))
			{
				currentStageOfChange = StageOfChange.Stage1;
			}
			else if(randomNumber <= ((Environment.getEmployeeStageOfChange_NormalWeight_Stage1Percent() / 100.00) + (Environment.getEmployeeStageOfChange_NormalWeight_Stage2Percent() / 100.00)))
			{
				currentStageOfChange = StageOfChange.Stage2;
			}
			else				
			{
				currentStageOfChange = StageOfChange.Stage3;
			}
			break;
		case Overweight:
			if(randomNumber <= (Environment.getEmployeeStageOfChange_Overweight_Stage1Percent() / 100.00))
			{
				currentStageOfChange = StageOfChange.Stage1;
			}
			else if(randomNumber <= ((Environment.getEmployeeStageOfChange_Overweight_Stage1Percent() / 100.00) + (Environment.getEmployeeStageOfChange_Overweight_Stage2Percent() / 100.00)))
			{
				currentStageOfChange = StageOfChange.Stage2;
			}
			else				
			{
				currentStageOfChange = StageOfChange.Stage3;
			}				
			break;
		case Obese:
			if(randomNumber <= (Environment.getEmployeeStageOfChange_Obese_Stage1Percent() / 100.00))
			{
				currentStageOfChange = StageOfChange.Stage1;
			}
			else if(randomNumber <= ((Environment.getEmployeeStageOfChange_Obese_Stage1Percent() / 100.00) + (Environment.getEmployeeStageOfChange_Obese_Stage2Percent() / 100.00)))
			{
				currentStageOfChange = StageOfChange.Stage2;
			}
			else				
			{
				currentStageOfChange = StageOfChange.Stage3;
			}				
			break;
		// init_DetermineInitialWeightCategory always assigns one of the three categories, so this
		// default is reached only if that step has not run first.
		default:
			currentStageOfChange = StageOfChange.Stage1;
		}		
	}
	
	private ArrayList <GoalParameter> init_GetGoalParameters()
	{
		ArrayList <GoalParameter> goalParameterList = new ArrayList <GoalParameter>();
		GoalParameter goalParameter = null;
		GoalDescription [] goalDescription = new GoalDescription [3];
		double [] probability = new double [3];

		// Determine the goal parameters (description and probability), which will be used to determine an employee agent's primary, secondary, and tertiary goals
		goalDescription[0] = GoalDescription.Health;
		goalDescription[1] = GoalDescription.Conformance;
		goalDescription[2] = GoalDescription.Income;
		// The probabilities are percentages on a 0 to 100 scale, matching the scaled draw in
		// init_SetGoalPriorities.
		probability[0] = Environment.getEmployeeFirstGoalPercent_Health();
		probability[1] = Environment.getEmployeeFirstGoalPercent_Conformance();
		probability[2] = Environment.getEmployeeFirstGoalPercent_Income();
		
		// Place the previously generated goal description and probability values into a goal parameter list, which will be used to determine an employee agent's primary, secondary, and tertiary goals
		for(int i = 0; i < 3; i++)
		{
			goalParameter = new GoalParameter(goalDescription[i], probability[i]);
			goalParameterList.add(goalParameter);
		}
		
		return goalParameterList;
	}

	private void init_SetGoalPriorities(ArrayList <GoalParameter> pGoalParameters)
	{
		double firstGoalRandomNumber = 0.0;
		double healthFirstOrderRandomNumber = 0.0;
		double conformanceFirstOrderRandomNumber = 0.0;
		double incomeFirstOrderRandomNumber = 0.0;
		GoalDescription agentFirstPriorityGoalDescription;
		Goal goal1 = null;
		Goal goal2 = null;
		Goal goal3 = null;
		
		// Randomly determine the employee agent's primary, secondary, and tertiary goals, based on the previously generated goal parameter list 
		firstGoalRandomNumber = (RandomHelper.nextDoubleFromTo(0.00, 1.00) * 100);
		healthFirstOrderRandomNumber = (RandomHelper.nextDoubleFromTo(0.00, 1.00) * 100);
		
		// Set the employee agent's first goal priority
		if(firstGoalRandomNumber <= pGoalParameters.get(0).getGoalProbability())
		{
			setAgentFirstPriorityGoalDescription(pGoalParameters.get(0).getGoalDescription());
		}
		else if(firstGoalRandomNumber <= (pGoalParameters.get(0).getGoalProbability() + pGoalParameters.get(1).getGoalProbability()))
		{
			setAgentFirstPriorityGoalDescription(pGoalParameters.get(1).getGoalDescription());
		}
		else
		{
			setAgentFirstPriorityGoalDescription(pGoalParameters.get(2).getGoalDescription());
		}		

		// Determine the other two employee agent goal priorities, once the first goal-priority has been established 
		agentFirstPriorityGoalDescription = getAgentFirstPriorityGoalDescription();
		// The remaining two goals are ordered by an even coin flip, independent of their
		// configured probabilities. Goals are added in priority order, so positions 0, 1 and 2 of
		// employeeGoals hold priorities 1, 2 and 3, which getEmployeeGoal1 to getEmployeeGoal3
		// rely on.
		switch (agentFirstPriorityGoalDescription) 
		{
		case Health:
			// Create the employee agent's health-related goal
			goal1 = new Goal(pGoalParameters.get(0).getGoalDescription(), 1);
			employeeGoals.add(goal1);
			
			// Randomly determine the employee agent's conformance-related and income-related goals
			// (healthFirstOrderRandomNumber is scaled to 0-100)
			if(healthFirstOrderRandomNumber <= 50.00)
			{
				// Create the employee agent's conformance-related goal
				goal2 = new Goal(pGoalParameters.get(1).getGoalDescription(), 2);
				employeeGoals.add(goal2);

				// Create the employee agent's income-related goal
				goal3 = new Goal(pGoalParameters.get(2).getGoalDescription(), 3);
				employeeGoals.add(goal3);
			}
			else
			{
				// Create the employee agent's income-related goal
				goal2 = new Goal(pGoalParameters.get(2).getGoalDescription(), 2);
				employeeGoals.add(goal2);

				// Create the employee agent's conformance-related goal
				goal3 = new Goal(pGoalParameters.get(1).getGoalDescription(), 3);
				employeeGoals.add(goal3);
			}
			
			break;
			
		case Conformance:
			// Create the employee agent's conformance-related goal
			goal1 = new Goal(pGoalParameters.get(1).getGoalDescription(), 1);
			employeeGoals.add(goal1);
			
			// Randomly determine the employee agent's health-related and income-related goals
			conformanceFirstOrderRandomNumber = RandomHelper.nextDoubleFromTo(0.00, 1.00);
			if(conformanceFirstOrderRandomNumber <= 0.50)
			{
				// Create the employee agent's health-related goal
				goal2 = new Goal(pGoalParameters.get(0).getGoalDescription(), 2);
				employeeGoals.add(goal2);

				// Create the employee agent's income-related goal
				goal3 = new Goal(pGoalParameters.get(2).getGoalDescription(), 3);
				employeeGoals.add(goal3);
			}
			else
			{
				// Create the employee agent's income-related goal
				goal2 = new Goal(pGoalParameters.get(2).getGoalDescription(), 2);
				employeeGoals.add(goal2);

				// Create the employee agent's health-related goal
				goal3 = new Goal(pGoalParameters.get(0).getGoalDescription(), 3);
				employeeGoals.add(goal3);
			}

			break;
			
		case Income:
			// Create the employee agent's income-related goal
			goal1 = new Goal(pGoalParameters.get(2).getGoalDescription(), 1);
			employeeGoals.add(goal1);			

			// Randomly determine the employee agent's health-related and conformance-related goals
			incomeFirstOrderRandomNumber = RandomHelper.nextDoubleFromTo(0.00, 1.00);
			if(incomeFirstOrderRandomNumber <= 0.50)
			{
				// Create the employee agent's conformance-related goal
				goal2 = new Goal(pGoalParameters.get(1).getGoalDescription(), 2);
				employeeGoals.add(goal2);

				// Create the employee agent's health-related goal
				goal3 = new Goal(pGoalParameters.get(0).getGoalDescription(), 3);
				employeeGoals.add(goal3);
			}
			else
			{
				// Create the employee agent's health-related goal
				goal2 = new Goal(pGoalParameters.get(0).getGoalDescription(), 2);
				employeeGoals.add(goal2);

				// Create the employee agent's conformance-related goal
				goal3 = new Goal(pGoalParameters.get(1).getGoalDescription(), 3);
				employeeGoals.add(goal3);
			}

			break;
		}
		
		setAgentSecondPriorityGoalDescription(goal2.getGoalDescription());
	}
	/**************************************************
	 * Initialization of employee agents (end)
	 **************************************************/	
	


	
	/**************************************************
	 * Update data fields for employee agents (at EOY)
	 **************************************************/	
	// Update the data fields for the employee agent at the EOY
	public void init_IncrementVariables_EOY()
	{
		// An agent is removed only in the period its status changes: employment went from true to
		// false, or retirement went from false to true. These compare the current values against
		// the previous values saved in p5 and p6, so those steps must run before this one within a
		// period.
		if((!getCurrentEmploymentStatus() && getPreviousEmploymentStatus()) || (getCurrentRetirementStatus() && !getPreviousRetirementStatus()))
		{
			simulationContext.remove(this); 
			Environment.getEmployeeList().remove(this);
		}
		else
		{
			// Only agents that stay in the workforce age, so every age-indexed rate lookup next
			// period uses the new age.
			currentAge++;
		}
	}
	//---------------------------------------------------------------------------------------------------
	/**************************************************
	 * Update data fields for employee agents (at EOY)
	 * (end)
	 **************************************************/



	/**************************************************
	 * Update process steps for employee agents (begin)
	 **************************************************/		
	public void p1_MakeParticipationDecision()
	{
		// Port on going data fields into preceding data fields
		previousProgramParticipationStatus = currentProgramParticipationStatus;
		
		// If employee agent is in the target group for the wellness program,
		// determine if employee participates in the wellness program or not
		if(r8_CompareTargetGroup(currentWeightCategory))
		{
			// Determine the employee's first goal (which determines the employee's choice to participate in the wellness program)
			currentEmployeeFirstGoal = r1_DetermineFirstGoal().getGoalDescription();

			//  Determine the employee's choice to participate in the wellness program
			switch (currentEmployeeFirstGoal) 
			{
			// The employee is focused on his/her health goal
			// The employee will participate, regardless of the program's design or policy
			case Health:
				currentProgramParticipationStatus = true;
				break;

				// The employee is focused on his/her conformance goal
			// The employee will make a participation decision based on the neighbors' participation
			case Conformance:
				currentProgramParticipationStatus = r2_DetermineFavoredParticipationDecision();
				break;

				// The employee is focused on income goal
			// The employee will make a participation decision based on the participation incentive (if provided), the choice architecture and the disease status
			case Income:
				switch (Environment.getProgramDesign_IncentiveIntensity()) 
				{
				// A corporate-sponsored incentive is not provided
				case None:
					switch (Environment.getProgramDesign_ChoiceArchitectureIntensity()) 
					{
					// There is no corporate-provided choice architecture
					// The employee will decide not to participate (because the employee is focused on his/her income goal)
					case None:
						currentProgramParticipationStatus = false;
						break;

					// There is an opt-out choice architecture
					// The employee will decide not to participate (because the employee is focused on his/her income goal and is uncertain of the decision)
					case Level1:
						currentProgramParticipationStatus = false;
						break;

					// There is an opt-in or automatic enrollment choice architecture
					// The employee will decide to participate (because the employee is focused on his/her income goal)
					case Level2:
						currentProgramParticipationStatus = true;
						break;	
					}
					break;	
					
				// A corporate-sponsored incentive is provided at the normal (INDMOA) level
				case Level1:
					// Get the employee's current disease status
					// If there is no disease, then the employee may decide not to participate in a wellness program
					switch (r3_GetDiseaseStatus()) 
					{
					case Diabetes:
						currentProgramParticipationStatus = true;
						break;
						
					case None:
						switch (Environment.getProgramDesign_ChoiceArchitectureIntensity()) 
						{
						// There is no corporate-provided choice architecture
						// The employee will decide not to participate (no disease; focused on income goal)
						case None:
							currentProgramParticipationStatus = false;
							break;
	
						// There is an opt-out choice architecture
						// The employee will decide to participate (focused on income goal)
						case Level1:
							currentProgramParticipationStatus = true;
							break;
	
						// There is an opt-in or automatic enrollment choice architecture
						// The employee will decide to participate (focused on income goal)
						case Level2:
							currentProgramParticipationStatus = true;
							break;	
						}
						break;
					}
					
					break;
				
				// A corporate-sponsored incentive is provided at a higher (INDMOB) level
				// The employee will decide to participate (because the employee is focused on his/her income goal)
				case Level2:
					currentProgramParticipationStatus = true;
					break;	
				}				

				break;				
			}
		}	
	}

	
	public void p2_MakeComplianceDecision()
	{
		// Port on going data fields into preceding data fields
		previousStageOfChange = currentStageOfChange;

		// Only employee agents participating in the wellness program can change their stage of change
		if(currentProgramParticipationStatus == false)
		{
			return;
		}

		// If program participant's stage of change is (3) Maintenance, then it is not possible to change the participant's stage of change. 
		else if(currentStageOfChange == StageOfChange.Stage3)
		{
			return;
		}
		else 
		{
			// Determine the employee's first goal, which determines how the employee adopts stages of change
			currentEmployeeFirstGoal = r1_DetermineFirstGoal().getGoalDescription();
			
			// Based on the goal that is considered most important, change the employee agent's stage of change
			switch (currentEmployeeFirstGoal) 
			{
			// Health goal is most preferred
			// The agent advances one stage of change
			case Health:
				currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
				break;

			// Conformance goal is most preferred
			// The agent determines which stage most of its peers are in; if that is stage 3, the agent advances one stage
			case Conformance:
				// When peers are not mostly in Stage3, any one of these conditions is enough to
				// advance one stage: a Level2 incentive, a Level2 program type, diabetes, or any
				// choice architecture.
				if(r4_DetermineFavoredStageOfChange() == StageOfChange.Stage3)
				{
					currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
				}
				else 
				{
					// If the conformance goal is most preferred and the peers are not in the "advanced" stage, the strength of the wellness program decides
					if(Environment.getProgramDesign_IncentiveIntensity() == IntensityLevel.Level2)
					{
						currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					}
					
					else if(Environment.getProgramDesign_Type() == IntensityLevel.Level2)
					{
						currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					}

					else if(r3_GetDiseaseStatus() == Disease.Diabetes)
					{
						currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					}
					
					else if((Environment.getProgramDesign_ChoiceArchitectureIntensity() == IntensityLevel.Level1) || (Environment.getProgramDesign_ChoiceArchitectureIntensity() == IntensityLevel.Level2))
					{
						currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					}
				}
				
				break;

			// Income goal is most preferred
			// The employee considers the incentive, the strength of the wellness program and the disease status before advancing a stage
			case Income:
				// If an INDMOB incentive is offered, the employee advances one stage of change
				if(Environment.getProgramDesign_IncentiveIntensity() == IntensityLevel.Level2)
				{
					currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					break;
				}
				
				// Increase the employee agent's stage of change, based on the strength of the wellness program (not based on receiving a participation incentive)
				else if(Environment.getProgramDesign_Type() == IntensityLevel.Level2)
				{
					currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					break;
				}

				// If the employee has diabetes, increase his/her stage of change 
				else if(r3_GetDiseaseStatus() == Disease.Diabetes)
				{
					currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					break;
				}

				else if((Environment.getProgramDesign_ChoiceArchitectureIntensity() == IntensityLevel.Level1) || (Environment.getProgramDesign_ChoiceArchitectureIntensity() == IntensityLevel.Level2))
				{
					currentStageOfChange = r5_IncreaseStageOfChange(currentStageOfChange);
					break;
				}
				
				break;
			}						
		}
	}

		
	
	public void p3_DetermineWeightCategory()
	{
		double weightRegressionRate = 0.00;
		double weightProgressionRate = 0.00;
		double regressionRandomNumber = 0.00;
		double progressionRandomNumber = 0.00;
		
		// The weight category is saved before either test, so previousWeightCategory holds the
		// value from before both the regression and the progression step.
		previousWeightCategory = currentWeightCategory;
		
		// If the employee agent is in stage 3 (maintenance) and is obese or overweight, then calculate the employee agent's weight regression rate (based on weight category and age)
		if((getCurrentStageOfChange() == StageOfChange.Stage3) && (getCurrentWeightCategory() == WeightCategory.Overweight || getCurrentWeightCategory() == WeightCategory.Obese))
		{
			regressionRandomNumber = RandomHelper.nextDouble(); 
			weightRegressionRate = (Environment.getWeightRegressionRate()[currentAge - 1][determineDataColumn(currentWeightCategory, currentStageOfChange)]) * Environment.getWeightRegressionAdjustmentFactor();			
			if(regressionRandomNumber < weightRegressionRate)
			{
				currentWeightCategory = r6_DecreaseWeightCategory(currentWeightCategory);
			}			
		}
		
		// If the employee agent is normal weight and not in stage 3, or is overweight, then determine the employee agent's weight progression (based on weight category and age)
		
		if(((getCurrentStageOfChange() != StageOfChange.Stage3) && (getCurrentWeightCategory() == WeightCategory.Normal)) || (getCurrentWeightCategory() == WeightCategory.Overweight))
		{
			progressionRandomNumber = RandomHelper.nextDouble(); 
			// The column is recomputed here because the weight category may have changed in the
			// regression step.
			weightProgressionRate = (Environment.getWeightProgressionRate()[currentAge - 1][determineDataColumn(currentWeightCategory, currentStageOfChange)]) * Environment.getWeightProgressionAdjustmentFactor();			
			if(progressionRandomNumber < weightProgressionRate)
			{
				currentWeightCategory = r7_IncreaseWeightCategory(currentWeightCategory);
			}	
		}
	}

	
	
	public void p4_DetermineDiseaseStatus()
	{
		double diabetesIncidenceRate = 0.00;
		double diabetesRemissionRate = 0.00;
		double incidenceRandomNumber = 0.00;
		double remissionRandomNumber = 0.00;

		// Port on going data fields into preceding data fields
		previousDiseaseStatus = currentDiseaseStatus;

		// Determine the employee agent's disease status
		switch (getCurrentDiseaseStatus()) 
		{
		// The employee agent does not have disease, so determine if he/she contracts disease this period
		case None:
			// Determine if an employee agent develops disease, based on the incidence rate data
			incidenceRandomNumber = RandomHelper.nextDouble();
			diabetesIncidenceRate = (Environment.getDiabetesIncidenceRate()[currentAge - 1][determineDataColumn(currentWeightCategory, currentStageOfChange)])  * Environment.getDiabetesIncidenceAdjustmentFactor();
			if(incidenceRandomNumber < diabetesIncidenceRate)
			{
				currentDiseaseStatus = Disease.Diabetes;	
			}			
			break;
			
		// The employee agent has diabetes, so determine if the disease goes into remission this period
		case Diabetes:
			// Remission is only possible for an employee agent in stage of change 3, based on the remission rate data
			remissionRandomNumber = RandomHelper.nextDouble();
			diabetesRemissionRate = (Environment.getDiabetesRemissionRate()[currentAge - 1][determineDataColumn(currentWeightCategory, currentStageOfChange)]) * Environment.getDiabetesRemissionAdjustmentFactor();
			// The remission draw is taken for every diabetic agent, but only agents in Stage3 can
			// go into remission. Each call makes at most one transition: None to Diabetes, or
			// Diabetes to None.
			if((remissionRandomNumber < diabetesRemissionRate) && (getCurrentStageOfChange() == StageOfChange.Stage3))
			{
				currentDiseaseStatus = Disease.None;	
			}

			break;
		}
	}


	
	public void p5_TerminateEmployment()
	{
		double additionalTurnoverRandomNumber = 0.00;
		double baseTurnoverRandomNumber = 0.00;
		
		// Port on going data fields into preceding data fields
		previousEmploymentStatus = currentEmploymentStatus;

		// If the employee agent is at or over retirement age, then exit this method
		if(getCurrentAge() >= Environment.getRetirementAge())
		{
			return;
		}
		
		// Determine the agent's decision to terminate employment
		// The agent's decision process is based on the agent's first goal and the program design type
		// When an employee agent is terminated, a new employee agent is created
		if((getCurrentEmployeeFirstGoal() == GoalDescription.Health) && (Environment.getProgramDesign_Type() == IntensityLevel.None))
		{
			// Employee is focused on health and no wellness program is offered, so an additional turnover probability applies
			additionalTurnoverRandomNumber = RandomHelper.nextDouble();
			if(additionalTurnoverRandomNumber < (Environment.getTurnover_BaseProbability() + Environment.getTurnover_AdditionalProbability()))
			{
				// The agent stays in the context and the employee list until
				// init_IncrementVariables_EOY sees the change from employed to not employed.
				currentEmploymentStatus = false;
				employmentTerminationAge = currentAge;
				
				Environment.p2_CreateEmployee(Environment.getCurrentMaximumEmployeeIDNumber(), simulationContext);
			}
		}
		else
		{
			// Employee terminates employment, based on base turnover rate
			baseTurnoverRandomNumber = RandomHelper.nextDouble();
			
			if(baseTurnoverRandomNumber < Environment.getTurnover_BaseProbability())
			{
				currentEmploymentStatus = false;
				employmentTerminationAge = currentAge;
				
				Environment.p2_CreateEmployee(Environment.getCurrentMaximumEmployeeIDNumber(), simulationContext);
			}
		}
	}



	public void p6_Retire()
	{
		// Port on going data fields into preceding data fields
		previousRetirementStatus = currentRetirementStatus;

		// If the employee agent is under the retirement age, then exit the p6_Retire() method
		if(getCurrentAge() < Environment.getRetirementAge())
		{
			return;
		}

		// Reached only at or above retirement age. Retirement then follows from age 75, diabetes
		// or obesity. Below 75, a healthy agent who is not obese keeps working past the retirement
		// age.
		if((getCurrentAge() >= DATA_TABLE_MAXIMUM_AGE) || (getCurrentDiseaseStatus() == Disease.Diabetes) || (getCurrentWeightCategory() == WeightCategory.Obese))
		{			
			// Retire, if employee agent is equal to or in excess of 75 years of age, has diabetes, or is obese
			currentRetirementStatus = true;
			employmentTerminationAge = currentAge;
		}

		// Once the retirement status is true, this runs on every later call until the agent is
		// removed at year end.
		if(currentRetirementStatus == true)
		{
			Environment.p2_CreateEmployee(Environment.getCurrentMaximumEmployeeIDNumber(), simulationContext);
		}		
	}
	/**************************************************
	 * Update process steps for employee agents (end)
	 **************************************************/		
	
	
	/**************************************************
	 * Internal (reasoning) methods for employee agents
	 * to determine process steps (begin)
	 **************************************************/	
	//---------------------------------------------------------------------------------------------------
	// r1_DetermineFirstGoal
	//---------------------------------------------------------------------------------------------------
	private Goal r1_DetermineFirstGoal()
	{			
		// Returns the goal with priority 1. After construction there is exactly one such goal, the
		// first added to employeeGoals.
		Goal currentEmployeeGoal = null;
		ListIterator <Goal> iterator = employeeGoals.listIterator();
		
		while(iterator.hasNext())
		{
			currentEmployeeGoal = iterator.next();
			if(currentEmployeeGoal.getGoalPriority() == 1)
			{
				return currentEmployeeGoal;
			}
		}
		
		return null;
	}

	//---------------------------------------------------------------------------------------------------
	// r2_DetermineFavoredParticipationDecision
	//---------------------------------------------------------------------------------------------------
	public boolean r2_DetermineFavoredParticipationDecision()
	{
		Employee employee;
		ListIterator <Employee> iterator;
		
		int numberOfNeighbors = 0;
		int numberOfParticipatingNeighbors = 0;
		double propensity = 0.00;
		double distance = 0.0;
		boolean favoredDecision;
		
		// Determine the favored participation decision, based on employee agent's neighbor participation status in wellness program
		iterator = Environment.getEmployeeList().listIterator();
		while(iterator.hasNext())
		{
			employee = iterator.next();
		
			distance = distance(getAgentXLocation(), getAgentYLocation(), employee.getAgentXLocation(), employee.getAgentYLocation());
			if(distance <= Environment.getEmployeeWorkplaceNeighborhoodRadius())
			{
				numberOfNeighbors++;

				// If neighbor is enrolled in wellness, increment participant neighbor count by one
				if(employee.getPreviousProgramParticipationStatus() == true)
				{
					numberOfParticipatingNeighbors++;
				}
			}
		}

		// Participation requires that at least half of the neighbors participate
		propensity = (double) numberOfParticipatingNeighbors / numberOfNeighbors;
		if(propensity >= 0.50)
		{
			favoredDecision = true;
		}
		else
		{
			favoredDecision = false;
		}
		
		return favoredDecision;
	}

	//---------------------------------------------------------------------------------------------------
	// r3_GetDiseaseStatus
	//---------------------------------------------------------------------------------------------------
	private Disease r3_GetDiseaseStatus()
	{
		// Return current disease status for employee agent
		return currentDiseaseStatus;
	}
	
	//---------------------------------------------------------------------------------------------------
	// r4_DetermineFavoredStageOfChange
	//---------------------------------------------------------------------------------------------------
	private StageOfChange r4_DetermineFavoredStageOfChange()
	{
		Employee employee;
		double distance = 0.0;
		ListIterator <Employee> iterator;
		StageOfChange favoredStageOfChange;
		
		int numberOfNeighbors = 0;		
		int stageOfChange1Count = 0;
		int stageOfChange2Count = 0;
		int stageOfChange3Count = 0;
		
		// Determine which stage-of-change the employee agent's neighbors belong to, based on compliance decision
		iterator = Environment.getEmployeeList().listIterator();
		while(iterator.hasNext())
		{
			employee = iterator.next();
		
			distance = distance(getAgentXLocation(), getAgentYLocation(), employee.getAgentXLocation(), employee.getAgentYLocation());
			if(distance <= Environment.getEmployeeWorkplaceNeighborhoodRadius())
			{
				numberOfNeighbors++;

				// A neighbour whose previous stage is None is counted in numberOfNeighbors but
				// falls into none of the three buckets.
				switch (employee.getPreviousStageOfChange()) 
				{
				case Stage1:
					stageOfChange1Count++;
					break;
				case Stage2:
					stageOfChange2Count++;
					break;
				case Stage3:
					stageOfChange3Count++;
					break;
				}
			}
		}
		
		// Ties favour the lower stage. Counts 2, 2, 2 give Stage1, and counts 0, 3, 3 give Stage2.
		// So Stage3 is favoured only when it strictly outnumbers both other stages.
		if((stageOfChange1Count >= stageOfChange2Count) && (stageOfChange1Count >= stageOfChange3Count))
		{
			favoredStageOfChange = StageOfChange.Stage1;
		}
		else if((stageOfChange2Count >= stageOfChange1Count) && (stageOfChange2Count >= stageOfChange3Count))
		{
			favoredStageOfChange = StageOfChange.Stage2;
		}
		else if((stageOfChange3Count >= stageOfChange1Count) && (stageOfChange3Count >= stageOfChange2Count))
		{
			favoredStageOfChange = StageOfChange.Stage3;
		}
		else
		{
			favoredStageOfChange = StageOfChange.Stage1;
		}
		
		// Under condition where there is only one or zero neighbor, return current stage of change
		if(numberOfNeighbors == 1 || numberOfNeighbors == 0)
		{
			favoredStageOfChange = currentStageOfChange;
		}
		
		return favoredStageOfChange;
	}

	//---------------------------------------------------------------------------------------------------
	// r5_IncreaseStageOfChange
	//---------------------------------------------------------------------------------------------------
	private StageOfChange r5_IncreaseStageOfChange(StageOfChange pCurrentStageOfChange)
	{
		// Return new stage of change for employee agent
		if(pCurrentStageOfChange == StageOfChange.Stage1)
		{
			return StageOfChange.Stage2;
		}
		else if(pCurrentStageOfChange == StageOfChange.Stage2)
		{
			return StageOfChange.Stage3;
		}
		else 
		{
			return StageOfChange.Stage3;
		}
	}

	//---------------------------------------------------------------------------------------------------
	// r6_DecreaseWeightCategory
	//---------------------------------------------------------------------------------------------------
	private WeightCategory r6_DecreaseWeightCategory(WeightCategory pCurrentWeightCategory)
	{
		// Return new weight status for employee agent
		if(pCurrentWeightCategory == WeightCategory.Normal)
		{
			return WeightCategory.Normal;
		}
		else if(pCurrentWeightCategory == WeightCategory.Overweight)
		{
			return WeightCategory.Normal;
		}
		else if(pCurrentWeightCategory == WeightCategory.Obese)
		{
			return WeightCategory.Overweight;
		}
		else 
		{
			return WeightCategory.Normal;
		}
	}

	//---------------------------------------------------------------------------------------------------
	// r7_IncreaseWeightCategory
	//---------------------------------------------------------------------------------------------------
	private WeightCategory r7_IncreaseWeightCategory(WeightCategory pCurrentWeightCategory)
	{
		// Return new weight status for employee agent
		if(pCurrentWeightCategory == WeightCategory.Normal)
		{
			return WeightCategory.Overweight;
		}
		else if(pCurrentWeightCategory == WeightCategory.Overweight)
		{
			return WeightCategory.Obese;
		}
		else if(pCurrentWeightCategory == WeightCategory.Obese)
		{
			return WeightCategory.Obese;
		}
		else 
		{
			return WeightCategory.Obese;
		}
	}

	//---------------------------------------------------------------------------------------------------
	// r8_CompareTargetGroup
	//---------------------------------------------------------------------------------------------------
	private boolean r8_CompareTargetGroup(WeightCategory pCurrentWeightCategory)
	{
		// Return true if employee is in wellness program's target group
		switch (pCurrentWeightCategory) 
		{
		case Normal:
			if(Environment.getProgramDesign_TargetGroup().contentEquals("Normal")|| Environment.getProgramDesign_TargetGroup().contentEquals("Normal and Overweight") || Environment.getProgramDesign_TargetGroup().contentEquals("All"))
			{
				return true;
			}
			else
			{
				return false;
			}
			
		case Overweight:
			if(Environment.getProgramDesign_TargetGroup().contentEquals("Overweight") || Environment.getProgramDesign_TargetGroup().contentEquals("Normal and Overweight") || Environment.getProgramDesign_TargetGroup().contentEquals("Overweight and Obese") || Environment.getProgramDesign_TargetGroup().contentEquals("All"))
			{
				return true;
			}
			else
			{
				return false;
			}
			
		case Obese:
			if(Environment.getProgramDesign_TargetGroup().contentEquals("Obese") || Environment.getProgramDesign_TargetGroup().contentEquals("Overweight and Obese") || Environment.getProgramDesign_TargetGroup().contentEquals("All"))
			{
				return true;
			}
			else
			{
				return false;
			}
			
		default:
			return false;
		}
	}
	/**************************************************
	 * Internal (reasoning) methods for employee agents
	 * to determine process steps (end)
	 **************************************************/


	
	/**************************************************
	 * Getters and setters for employee agents (begin)
	 **************************************************/	
	public int getIntegerCurrentDiseaseStatus()
	{
		if(currentDiseaseStatus == Disease.None)
		{
			return 0;
		}
		else if(currentDiseaseStatus == Disease.Diabetes)
		{
			return 1;
		}

		return 0;
	}

	/**
	 * The probe shows the agent's ID string as its label.
	 */
	@ProbeID()
	public String getEmployeeIDString()
	{
		return this.getAgentID().getAgentIDString();
	}
	
	@Parameter(usageName = "currentAge", displayName = "1. Age")	
	public String getStringCurrentAge()
	{
		return Integer.toString(currentAge);
	}
	
	@Parameter(usageName = "currentCareer", displayName = "2. Years of career")	
	public String getCurrentCareer()
	{
		// The career length is age minus entry age. For example, entry at 30 and age 42 give "12".
		return Integer.toString(currentAge - employmentEntryAge);
	}
	
	
	
	@Parameter(usageName = "employeeGoal1", displayName = "3a. Goal 1")	
	public String getEmployeeGoal1()
	{
		// Position 0 holds the priority-1 goal because goals are added in priority order.
		return getEmployeeGoals().get(0).getGoalDescription().toString();
	}	
	
	@Parameter(usageName = "personGoal2", displayName = "3b. Goal 2")	
	public String getEmployeeGoal2()
	{
		return getEmployeeGoals().get(1).getGoalDescription().toString();	
	}

	@Parameter(usageName = "employeeGoal3", displayName = "3c. Goal 3")	
	public String getEmployeeGoal3()
	{
		return getEmployeeGoals().get(2).getGoalDescription().toString();	
	}
	
	
		
	@Parameter(usageName = "stringCurrentWeightCategory", displayName = "4a. Weight category")	
	public String getStringCurrentWeightCategory()
	{
		return currentWeightCategory.toString();
	}
	
	@Parameter(usageName = "intCurrentWeightCategory", displayName = "4b. Weight history")
	public int getIntCurrentWeightCategory()
	{
		// Normal maps to 1, Overweight to 2 and Obese to 3. None falls through to 0.
		switch (currentWeightCategory) 
		{
		case Normal:
			return 1;
		case Overweight:
			return 2;
		case Obese:
			return 3;
		}
		
		return 0;
	}



	@Parameter(usageName = "stringCurrentDiseaseStatus", displayName = "5a. Disease status")	
	public String getStringCurrentDiseaseStatus()
	{
		return currentDiseaseStatus.toString();
	}

	@Parameter(usageName = "intCurrentDiseaseStatus", displayName = "5b. Disease history")
	public int getIntCurrentDiseaseStatus()
	{
		switch (currentDiseaseStatus) 
		{
		case Diabetes:
			return 1;
		case None:
			return 0;
		}
		
		return 0;
	}


	
	@Parameter(usageName = "intCurrentStageOfChange", displayName = "6. Stage of change")
	public int getIntCurrentStageOfChange()
	{
		// Stage1 to Stage3 map to 1 to 3, and None maps to 0.
		if(currentStageOfChange == StageOfChange.Stage1)
		{
			return 1;
		}
		else if(currentStageOfChange == StageOfChange.Stage2)
		{
			return 2;
		}
		else if(currentStageOfChange == StageOfChange.Stage3)
		{
			return 3;
		}

		return 0;
	}

	
	
	@Parameter(usageName = "currentParticipationStatus", displayName = "7. Participation status")
	public boolean getCurrentProgramParticipationStatus()
	{
		return currentProgramParticipationStatus;
	}

	@Parameter(usageName = "intCurrentParticipationStatus", displayName = "7b. Participation history")
	public int getIntCurrentParticipationHistory()
	{
		if(currentProgramParticipationStatus == false)
		{
			return 0;
		}
		else 
		{
			return 1;
		}		
	}


	
	@Parameter(usageName = "currentEmploymentStatus", displayName = "8. Employment status")	
	public boolean getCurrentEmploymentStatus()
	{
		return currentEmploymentStatus;
	}
	
	
	
	@Parameter(usageName = "currentRetirementStatus", displayName = "9. Retirement status")	
	public boolean getCurrentRetirementStatus()
	{
		return currentRetirementStatus;
	}

    public int getEmployeeIDNumber()
    {
          return getAgentID().getAgentNumber();
    }


    
    /**
     * Maps weight and stage to a column of the age-indexed rate tables. Columns come in pairs per
     * weight category: 0-1 Normal, 2-3 Overweight, 4-5 Obese. The even column is Stage3 and the
     * odd column is Stage1, Stage2 or None. For example, Overweight in Stage2 reads column 3 and
     * Obese in Stage3 reads column 4. Every rate table indexed with this method must have at least
     * six columns.
     */
    private int determineDataColumn(WeightCategory pWeightCategory, StageOfChange pStageOfChange)
	{
    	// Return column index number, depending on person's weight and stage-of-change status
		switch (pWeightCategory) 
		{
		case Normal:
			switch (pStageOfChange) 
			{
			case Stage1:
				return NORMAL_WITHOUT_EXERCISE;
			case Stage2:
				return NORMAL_WITHOUT_EXERCISE;
			case Stage3:
				return NORMAL_WITH_EXERCISE;
			default:
				return NORMAL_WITHOUT_EXERCISE;
			}
		case Overweight:
			switch (pStageOfChange) 
			{
			case Stage1:
				return OVERWEIGHT_WITHOUT_EXERCISE;
			case Stage2:
				return OVERWEIGHT_WITHOUT_EXERCISE;
			case Stage3:
				return OVERWEIGHT_WITH_EXERCISE;
			default:
				return OVERWEIGHT_WITHOUT_EXERCISE;
			}
		case Obese:
			switch (pStageOfChange) 
			{
			case Stage1:
				return OBESE_WITHOUT_EXERCISE;
			case Stage2:
				return OBESE_WITHOUT_EXERCISE;
			case Stage3:
				return OBESE_WITH_EXERCISE;
			default:
				return OBESE_WITHOUT_EXERCISE;
			}
		default:
			return 0;
		}
	}

    public int analysis_GetEmployeeCount_Total()
    {
    	if((getCurrentEmploymentStatus() == true) && (getCurrentRetirementStatus() == false))
    	{
    		// Return one if employee agent is currently employed and has not retired
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_Termination()
    {
    	if(getCurrentEmploymentStatus() == false)
    	{
    		// Return one if employee is currently terminated
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_Retirement()
    {
    	if(getCurrentRetirementStatus() == true)
    	{
    		// Return one if employee is currently retired
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }
    


    public int analysis_GetEmployeeCount_GoalHealth()
    {
		if(getEmployeeGoal1().equals(GoalDescription.Health.toString()))
    	{
    		// Return one if employee's first goal is health-related
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_GoalConformance()
    {
		if(getEmployeeGoal1().equals(GoalDescription.Conformance.toString()))
    	{
    		// Return one if employee's first goal is conformance-related
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_GoalIncome()
    {
		if(getEmployeeGoal1().equals(GoalDescription.Income.toString()))
    	{
    		// Return one if employee's first goal is income-related
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }
    

    
    public int analysis_GetAge_Total()
    {    	
    	// Return the age for any employee
    	return getCurrentAge();
    }

    public int analysis_GetAge_Participating()
    {
    	if(getCurrentProgramParticipationStatus() == true)    		
    	{
    		// Return the age for any employee who is currently participating in a wellness program
    		return getCurrentAge();
    	}
    	else
    	{
    		// Return one for any employee who is not currently participating in a wellness program
    		return 1;
    	}    	
    }
    
    /**
     * The result is this agent's share of the workforce mean, so summing it over all employees
     * gives the average. With 40 employees, an agent aged 48 contributes 1.2.
     */
    public double analysis_GetAge_Average_Total()
    {
    	// Return the average employee age (workforce including participants and non-participants)
    	return ((double) getCurrentAge() / analysis_GetEmployeeCount_Aggregate());
    }

    public double analysis_GetAge_Average_Participating()
    {
    	if(getCurrentProgramParticipationStatus() == true)
    	{
        	// Return the average employee age (participants only)
    		return ((double) getCurrentAge() / analysis_GetParticipationCount_Aggregate());
    	}
    	else
    	{
        	return 0;
    	}
    }

    public double analysis_GetAge_Average_NonParticipating()
    {
    	if(getCurrentProgramParticipationStatus() == false)
    	{
        	// Return the average employee age (non participants only)
    		return ((double) getCurrentAge() / analysis_GetNonParticipationCount_Aggregate());
    	}
    	else
    	{
        	return 0;
    	}
    }
    
    public int analysis_GetAge_Diabetes()
    {
    	if(getCurrentDiseaseStatus() == Disease.Diabetes)    		
    	{
    		// Return the age for any employee who has diabetes
    		return getCurrentAge();
    	}
    	else
    	{
    		// Return one for any employee who does not have diabetes
    		return 1;
    	}    	
    }

    public int analysis_GetDiabetesCount_Total()
    {
		if(currentDiseaseStatus == Disease.Diabetes)
    	{
    		// Return one if employee has diabetes
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}
    }
    
    public int analysis_GetDiabetesCount_Participating()
    {
		if((currentDiseaseStatus == Disease.Diabetes) && (currentProgramParticipationStatus == true))
    	{
    		// Return one if employee has diabetes and participates
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}
    }

    public int analysis_GetDiabetesCount_NonParticipating()
    {
		if((currentDiseaseStatus == Disease.Diabetes) && (currentProgramParticipationStatus == false))
    	{
    		// Return one if employee has diabetes and does not participate
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}
    }

    public int analysis_GetParticipationCount_Total()
    {
		if(currentProgramParticipationStatus)
    	{
    		// Return one if employee is currently participating in a wellness program
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}
    }

    public int analysis_GetNonParticipationCount_Total()
    {
		if(!currentProgramParticipationStatus)
    	{
    		// Return one if employee is currently not participating in a wellness program
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}
    }


    
    public int analysis_GetParticipationCount_GoalHealth()
    {
		if((currentProgramParticipationStatus == true) && (getEmployeeGoal1().equals(GoalDescription.Health.toString())))
    	{
    		// Return one if employee agent participates in wellness program and has health-related goal
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetParticipationCount_GoalConformance()
    {
		if((currentProgramParticipationStatus == true) && (getEmployeeGoal1().equals(GoalDescription.Conformance.toString())))
    	{
    		// Return one if employee agent participates in wellness program and has conformance-related goal
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetParticipationCount_GoalIncome()
    {
		if((currentProgramParticipationStatus == true) && (getEmployeeGoal1().equals(GoalDescription.Income.toString())))
    	{
    		// Return one if employee agent participates in wellness program and has income-related goal
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }



    public int analysis_GetParticipationCount_WeightNormal()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentWeightCategory() == WeightCategory.Normal))
    	{
    		// Return one if employee agent participates in wellness program and is normal weight
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetParticipationCount_WeightOverweight()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentWeightCategory() == WeightCategory.Overweight))
    	{
    		// Return one if employee agent participates in wellness program and is overweight
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetParticipationCount_WeightObese()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentWeightCategory() == WeightCategory.Obese))
    	{
    		// Return one if employee agent participates in wellness program and is obese
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }


    
    public int analysis_GetParticipationCount_Stage1()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentStageOfChange() == StageOfChange.Stage1))
    	{
    		// Return one if employee agent participates in wellness program and is in stage of change 1
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetParticipationCount_Stage2()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentStageOfChange() == StageOfChange.Stage2))
    	{
    		// Return one if employee agent participates in wellness program and is in stage of change 2
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetParticipationCount_Stage3()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentStageOfChange() == StageOfChange.Stage3))
    	{
    		// Return one if employee agent participates in wellness program and is in maintenance stage-of-change
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }


    
    public int analysis_GetEmployeeCount_Stage1()
    {
		if(getCurrentStageOfChange() == StageOfChange.Stage1)
    	{
    		// Return one if employee agent is in stage of change 1
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_Stage2()
    {
		if(getCurrentStageOfChange() == StageOfChange.Stage2)
    	{
    		// Return one if employee agent is in stage of change 2
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_Stage3()
    {
		if(getCurrentStageOfChange() == StageOfChange.Stage3)
    	{
    		// Return one if employee agent is in stage of change 3
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    

    public int analysis_GetEmployeeCount_WeightNormal()
    {
		if(getCurrentWeightCategory() == WeightCategory.Normal)
    	{
    		// Return one if employee agent is normal weight
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_WeightOverweight()
    {
		if(getCurrentWeightCategory() == WeightCategory.Overweight)
    	{
    		// Return one if employee agent is overweight
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    public int analysis_GetEmployeeCount_WeightObese()
    {
		if(getCurrentWeightCategory() == WeightCategory.Obese)
    	{
    		// Return one if employee agent is obese
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }


    
    public int analysis_GetParticipationCount_Diabetes()
    {
		if((currentProgramParticipationStatus == true) && (getCurrentDiseaseStatus() == Disease.Diabetes))
    	{
    		// Return one if employee agent participates in wellness program and has diabetes
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }


    
    public int analysis_GetEmployeeCount_Diabetes()
    {
		if(getCurrentDiseaseStatus() == Disease.Diabetes)
    	{
    		// Return one if employee agent has diabetes
    		return 1;
    	}
    	else
    	{
    		return 0;
    	}    	
    }

    

	public int analysis_GetStageOfChange() 
	{
		// Return employee agent's stage of change rating
		switch (currentStageOfChange) 
		{
		case Stage1:
			return 1;		
		case Stage2:
			return 2;		
		case Stage3:
			return 3;
		}
		
		return 0;
	}

   
	
    /**
     * Each weight category maps to one fixed BMI value, so BMI changes only when the category
     * changes.
     */
    public double analysis_GetBMI_Total()
    {
		// Return employee agent's body mass index (BMI)
		switch (currentWeightCategory) 
		{
		case Normal:
			// The normal-weight employee is assigned an average BMI of 21.75
			return BMI_NORMAL_WEIGHT;
		case Overweight:
			// The overweight employee is assigned an average BMI of 27.5
			return BMI_OVERWEIGHT;
		case Obese:
			// The obese employee is assigned an average BMI of 34
			return BMI_OBESE;
		}
		
		return 0;
	}

	

    public double analysis_GetCareerLength()
    {
		// Return the length of the employee's career (age of employee, minus age of employee when entering the workforce)
		return (getCurrentAge() - getEmploymentEntryAge());
	}

    

    /**
     * The result is this agent's share of the mean, divided by the whole list size. With 20
     * employees, a career of 10 years contributes 0.5.
     */
    public double analysis_GetCareerLength_Average_Total()
    {
    	// Return the average career length for the workforce
		if((analysis_GetEmployeeCount_Aggregate() == 0))
    	{
    		return 0;
    	}
    	else
    	{
    		return ((double) (getCurrentAge() - getEmploymentEntryAge()) / analysis_GetEmployeeCount_Aggregate()); 
    	}
	}

    
    
    public double analysis_GetCareerLength_Average_Participating()
    {
		// Return this participant's share of the average career length for the participants (zero for non-participants)
		if((analysis_GetParticipationCount_Aggregate() == 0) || !getCurrentProgramParticipationStatus())
    	{
    		return 0;
    	}
    	else
    	{
    		return ((double) (getCurrentAge() - getEmploymentEntryAge()) / analysis_GetParticipationCount_Aggregate()); 
    	}
	}

    

    public double analysis_GetCareerLength_Average_NonParticipating()
    {
		// Return this non-participant's share of the average career length for the non-participants (zero for participants)
		if(((analysis_GetEmployeeCount_Aggregate() - analysis_GetParticipationCount_Aggregate()) == 0) || getCurrentProgramParticipationStatus())
    	{
    		return 0;
    	}
    	else
    	{
    		// The non-participant count is taken as list size minus participants, which matches
    		// analysis_GetNonParticipationCount_Aggregate.
    		return ((double) (getCurrentAge() - getEmploymentEntryAge()) / (analysis_GetEmployeeCount_Aggregate() - analysis_GetParticipationCount_Aggregate())); 
    	}
	}

    

	public double analysis_GetMedicalExpenditures_Total()
	{
    	if(getCurrentDiseaseStatus() == Disease.Diabetes)    		
    	{
    		// Return medical expenditures for any employee who has diabetes
    		return Environment.getAverageAnnualDiabetesMedicalExpenditure();
    	}
    	else
    	{
    		// Return zero for any employee who does not have diabetes
    		return 0;
    	}    	
	}

	
	
    public double analysis_GetMedicalExpenditures_Participating()
	{
		if(getCurrentDiseaseStatus() == Disease.Diabetes && getCurrentProgramParticipationStatus())    		
    	{
    		// Return medical expenditures for any employee who has diabetes and participates in a wellness program
    		return Environment.getAverageAnnualDiabetesMedicalExpenditure();
    	}
    	else
    	{
    		// Return zero
    		return 0;
    	}    	
	}

    

    public double analysis_GetMedicalExpenditures_NonParticipating()
	{
    	if(getCurrentDiseaseStatus() == Disease.Diabetes && !getCurrentProgramParticipationStatus())    		
    	{
    		// Return medical expenditures for any employee who has diabetes and does not participate in a wellness program
    		return Environment.getAverageAnnualDiabetesMedicalExpenditure();
    	}
    	else
    	{
    		// Return zero
    		return 0;
    	}    	
	}

    

	/**
	 * The result is this agent's share of average expenditure. With 40 employees and an annual
	 * diabetes expenditure of 8000, each diabetic agent contributes 200 and the others contribute
	 * 0.
	 */
	public double analysis_GetMedicalExpenditures_Average_Total() 
	{
		if((analysis_GetEmployeeCount_Aggregate() == 0))
    	{
    		return 0;
    	}
    	else if(getCurrentDiseaseStatus() == Disease.Diabetes)    		
    	{
    		// Return average medical expenditures for any employee who has diabetes (workforce including participants and non-participants)
    		return (Environment.getAverageAnnualDiabetesMedicalExpenditure()/ analysis_GetEmployeeCount_Aggregate());
    	}
    	else
    	{
    		// Return zero, if any employee does not have diabetes
    		return 0;
    	}    	
	}

    

    public double analysis_GetMedicalExpenditures_Average_Participating()
	{
		if((analysis_GetParticipationCount_Aggregate() == 0))
    	{
    		return 0;
    	}
    	else if(getCurrentDiseaseStatus() == Disease.Diabetes && getCurrentProgramParticipationStatus())    		
    	{
    		// Return average medical expenditures for any employee who has diabetes and participates in a wellness program
    		return (Environment.getAverageAnnualDiabetesMedicalExpenditure() / analysis_GetParticipationCount_Aggregate());
    	}
    	else
    	{
    		// Return zero
    		return 0;
    	}    	
	}

    

    public double analysis_GetMedicalExpenditures_Average_NonParticipating()
	{
		if((analysis_GetEmployeeCount_Aggregate() - analysis_GetParticipationCount_Aggregate()) == 0)
    	{
    		return 0;
    	}
    	else if(getCurrentDiseaseStatus() == Disease.Diabetes && !getCurrentProgramParticipationStatus())    		
    	{
    		// Return average medical expenditures for any employee who has diabetes and does not participate in a wellness program
    		return (Environment.getAverageAnnualDiabetesMedicalExpenditure() / (analysis_GetEmployeeCount_Aggregate() - analysis_GetParticipationCount_Aggregate()));
    	}
    	else
    	{
    		// Return zero
    		return 0;
    	}    	
	}

    

	public double analysis_GetAbsences_Total()
	{
    	if(getCurrentDiseaseStatus() == Disease.Diabetes)    		
    	{
    		// Return absenteeism and presenteeism for any employee who has diabetes
    		return (Environment.getAbsenteeismDays() + Environment.getPresenteeismDays());
    	}
    	else
    	{
    		// Return zero, if any employee does not have diabetes
    		return 0;
    	}    	
	}

    

	public double analysis_GetAbsences_Participating()
	{
		if(getCurrentDiseaseStatus() == Disease.Diabetes && getCurrentProgramParticipationStatus())    		
    	{
    		// Return absenteeism and presenteeism for any employee who has diabetes and participates in a wellness program
    		return (Environment.getAbsenteeismDays() + Environment.getPresenteeismDays());
    	}
    	else
    	{
    		// Return zero
    		return 0;
    	}    	
	}

    
    
	public double analysis_GetAbsences_NonParticipating()
	{
		if(getCurrentDiseaseStatus() == Disease.Diabetes && !getCurrentProgramParticipationStatus())    		
    	{
    		// Return absenteeism and presenteeism for any employee who has diabetes and does not participate in a wellness program
    		return(Environment.getAbsenteeismDays() + Environment.getPresenteeismDays());
    	}
    	else
    	{
    		// Return zero otherwise
    		return 0;
    	}    	
	}

    
    
	/**
	 * Works like the expenditure average: absence days plus presenteeism days, divided by the
	 * workforce size, for diabetic agents only.
	 */
	public double analysis_GetAbsences_Average_Total() 
	{
		if((analysis_GetEmployeeCount_Aggregate() == 0))
    	{
    		return 0;
    	}
		else if(getCurrentDiseaseStatus() == Disease.Diabetes)    		
    	{
			// Return the average absenteeism and presenteeism for any employee who has diabetes (workforce including participants and non-participants)
    		return ((Environment.getAbsenteeismDays() + Environment.getPresenteeismDays()) / analysis_GetEmployeeCount_Aggregate());
    	}
    	else
    	{
    		// Return zero, if any employee does not have diabetes
    		return 0;
    	}    	
	}

    

    public double analysis_GetAbsences_Average_Participating()
	{
		if((analysis_GetParticipationCount_Aggregate() == 0))
    	{
    		return 0;
    	}
    	else if(getCurrentDiseaseStatus() == Disease.Diabetes && getCurrentProgramParticipationStatus())    		
    	{
    		// Return average absenteeism and presenteeism for any employee who has diabetes and participates in a wellness program
    		return ((Environment.getAbsenteeismDays() + Environment.getPresenteeismDays()) / analysis_GetParticipationCount_Aggregate());
    	}
    	else
    	{
    		// Return zero
    		return 0;
    	}    	
	}

    

    public double analysis_GetAbsences_Average_NonParticipating()
	{
		if((analysis_GetEmployeeCount_Aggregate() - analysis_GetParticipationCount_Aggregate()) == 0)
    	{
    		return 0;
    	}
    	else if(getCurrentDiseaseStatus() == Disease.Diabetes && !getCurrentProgramParticipationStatus())    		
    	{
    		// Return average absenteeism and presenteeism for any employee who has diabetes and does not participate in a wellness program
    		return ((Environment.getAbsenteeismDays() + Environment.getPresenteeismDays()) / (analysis_GetEmployeeCount_Aggregate() - analysis_GetParticipationCount_Aggregate()));
    	}
    	else
    	{
    		// Return zero otherwise
    		return 0;
    	}    	
	}

    

    /**
     * Counts every employee in the list, including those whose employment or retirement status
     * changed this period but who have not yet been removed at year end.
     */
    public int analysis_GetEmployeeCount_Aggregate()
    {
    	return Environment.getEmployeeList().size();
    }

    
    
    /**
     * Each call scans the full employee list, so calling it from every agent costs time
     * proportional to the square of the workforce size.
     */
    public int analysis_GetParticipationCount_Aggregate()
    {
    	int participatingEmployeeCount = 0;
    	Employee tempEmployee;
    	ListIterator <Employee> iterator = Environment.getEmployeeList().listIterator();

    	while(iterator.hasNext())
    	{
    		tempEmployee = iterator.next();
    		
    		if(tempEmployee.getCurrentProgramParticipationStatus() == true)
    		{
    			// Count the employees who are currently participating in a wellness program
    			participatingEmployeeCount++;
    		}
    	}
    	
    	return participatingEmployeeCount;
    }

    

    public int analysis_GetNonParticipationCount_Aggregate()
    {
    	int nonParticipatingEmployeeCount = 0;
    	Employee tempEmployee;
    	ListIterator <Employee> iterator = Environment.getEmployeeList().listIterator();

    	while(iterator.hasNext())
    	{
    		tempEmployee = iterator.next();
    		
    		if(tempEmployee.getCurrentProgramParticipationStatus() == false)
    		{
    			// Count the employees who do not currently participate in a wellness program
    			nonParticipatingEmployeeCount++;
    		}
    	}
    	
    	return nonParticipatingEmployeeCount;
    }
    
    
    
	// Analysis methods to determine organizational program costs for employees participating in the wellness program
	// Return the total periodic program cost per employee participating in the wellness program
	public double analysis_GetProgramCosts_Total()
	{
		if(getCurrentProgramParticipationStatus())
		{
			// Only participants incur cost. For example, a base cost of 300, an incentive of 200
			// and a choice-architecture cost of 50 give 550 per participant per period.
			return analysis_DetermineProgramCost_Base() + analysis_DetermineProgramCost_Incentive() + analysis_DetermineProgramCost_ChoiceArchitecture();
		}
		else
		{
			return 0;
		}
	}

	//---------------------------------------------------------------------------------------------------
	
	// Return the periodic cost of offering an employee wellness program
	// There is no cost ($0) associated with not offering an employee wellness program (i.e. design level = 0)
	public double analysis_GetProgramCosts_Base()
	{
		if(getCurrentProgramParticipationStatus())
		{
			return analysis_DetermineProgramCost_Base();
		}
		else
		{
			return 0;
		}
	}

	//---------------------------------------------------------------------------------------------------
	
	// Return the periodic cost of an incentive that is offered for participating in the employee wellness program
	public double analysis_GetProgramCosts_Incentive()
	{
		if(getCurrentProgramParticipationStatus())
		{
			return analysis_DetermineProgramCost_Incentive();
		}
		else
		{
			return 0;
		}
	}
	
	//---------------------------------------------------------------------------------------------------

	// Return the periodic cost of offering choice architecture
	// There is no cost ($0) associated with not offering choice architecture (i.e. choice architecture level = 0)
	public double analysis_GetProgramCosts_ChoiceArchitecture()
	{
		if(getCurrentProgramParticipationStatus())
		{
			return analysis_DetermineProgramCost_ChoiceArchitecture();
		}
		else
		{
			return 0;
		}
	}
	
	//---------------------------------------------------------------------------------------------------

	// Method that determines the base periodic cost of offering an employee wellness program
	// There is no cost ($0) associated with not offering an employee wellness program (i.e. design level = 0)
	public double analysis_DetermineProgramCost_Base()
	{
		double baseProgramCost = 0;
		
		// Program type None costs nothing. Levels 1 and 2 read their annual cost from the
		// environment.
		switch (Environment.getProgramDesign_Type()) 
		{
		
		// Level 0: No wellness program
		// Cost per participant per period is zero (0.00), because the program does not exist
		case None:
			baseProgramCost = 0.00;
			break;

		// Level 1: Condition management or lifestyle modification via INDMOA
		case Level1:
			baseProgramCost = Environment.getProgramDesign_TypeLevel1AnnualCost();
			break;
			
		// Level 2: Condition management or lifestyle modification via INDMOB
		case Level2:
			baseProgramCost = Environment.getProgramDesign_TypeLevel2AnnualCost();
			break;
		}		
		
		return baseProgramCost;
	}

	//---------------------------------------------------------------------------------------------------
	
	// Method that determines the periodic cost of an incentive that is offered for participating in the employee wellness program
	public double analysis_DetermineProgramCost_Incentive()
	{
		double incentiveCost = 0;
		
		switch (Environment.getProgramDesign_IncentiveIntensity()) 
		{
		
		// Level 0 = no incentive
		// Cost per participant per period is zero (0.00), because the incentive does not exist
		case None:
			incentiveCost = 0.00;
			break;

		// Level 1 = below market wage incentive (INDMOA)
		case Level1:
			incentiveCost = Environment.getProgramDesign_IncentiveLevel1AnnualCost();
			break;
			
		// Level 2 = no-risk incentive (INDMOB)
		case Level2:
			incentiveCost = Environment.getProgramDesign_IncentiveLevel2AnnualCost();
			break;
		}
		
		return incentiveCost;
	}

	//---------------------------------------------------------------------------------------------------

	// Method that determines the base periodic cost of offering opt-out or opt-in participation
	// There is no cost ($0) associated with not offering choice architecture (i.e. choice architecture level = 0)
	public double analysis_DetermineProgramCost_ChoiceArchitecture()
	{
		double choiceArchitectureCost = 0;
		
		switch (Environment.getProgramDesign_ChoiceArchitectureIntensity()) 
		{
		
		// Level 0 = no choice architecture
		// Cost per participant per period is zero (0.00), because the choice architecture does not exist
		case None:
			choiceArchitectureCost = 0.00;
			break;

		// Level 1 = opt-out choice architecture
		case Level1:
			choiceArchitectureCost = Environment.getProgramDesign_ChoiceArchitectureLevel1AnnualCost();
			break;
			
		// Level 2 = opt-in choice architecture
		case Level2:
			choiceArchitectureCost = Environment.getProgramDesign_ChoiceArchitectureLevel2AnnualCost();
			break;
		}				
		
		return choiceArchitectureCost;
	}

	//---------------------------------------------------------------------------------------------------

	public int getCurrentAge()
	{
		return currentAge;
	}
	
	

	public Disease getCurrentDiseaseStatus()
	{
		return currentDiseaseStatus;
	}
	
	
	
	public StageOfChange getCurrentStageOfChange()
	{
		return currentStageOfChange;
	}


	
	public ArrayList<Goal> getEmployeeGoals()
	{
		return employeeGoals;
	}
	

	
	public WeightCategory getCurrentWeightCategory()
	{
		return currentWeightCategory;
	}



	public boolean getPreviousProgramParticipationStatus()
	{
		return previousProgramParticipationStatus;
	}



	private StageOfChange getPreviousStageOfChange()
	{
		return previousStageOfChange;
	}



	private GoalDescription getCurrentEmployeeFirstGoal()
	{
		return currentEmployeeFirstGoal;
	}



	private boolean getPreviousEmploymentStatus()
	{
		return previousEmploymentStatus;
	}



	private boolean getPreviousRetirementStatus()
	{
		return previousRetirementStatus;
	}
	

	
	private int getEmploymentTerminationAge()
	{
		return employmentTerminationAge;
	}
	
	

	private int getEmploymentEntryAge()
	{
		return employmentEntryAge;
	}
	/**************************************************
	 * Getters and setters for employee agents (end)
	 **************************************************/	
}
