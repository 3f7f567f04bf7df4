package resources;

import resources.Constants.GoalDescription;

/**
 * This class is used to declare an employee's goal, paired with the goal probability.
 *
 */
public class GoalParameter {

	/* Goal description and probability */
	private GoalDescription goalDescription;
	/**
	 * The probability is not checked against the range 0 to 1, and a null description is accepted.
	 */
	private double goalProbability;
	
	
	/*******************************************************************************************************************
	 * Goal parameter creator
	 * @param pGoalDescription
	 * @param pGoalProbability
	 *******************************************************************************************************************/
	public GoalParameter(GoalDescription pGoalDescription,
						 double pGoalProbability ){
		
		// The constructor goes through the setters, so any check later added to a setter also
		// applies at construction.
		setGoalDescription(pGoalDescription);
		setGoalProbability(pGoalProbability);
	}
	
	/*******************************************************************************************************************
	 * This method returns the goal description
	 * @return the goal description.
	 *******************************************************************************************************************/	
	public GoalDescription getGoalDescription() {
	return goalDescription;
	}

	/*******************************************************************************************************************
	 * This method sets the goal description
	 * @param pGoalDescription
	 *******************************************************************************************************************/	
	public void setGoalDescription(GoalDescription pGoalDescription) {
	this.goalDescription = pGoalDescription;
	}

	/*******************************************************************************************************************
	 * This method returns the goal probability
	 * @return the goal probability.
	 *******************************************************************************************************************/	
	public double getGoalProbability() {
	return goalProbability;
	}

	/*******************************************************************************************************************
	 * This method sets the goal probability
	 * @param pGoalProbability
	 *******************************************************************************************************************/	
	public void setGoalProbability(double pGoalProbability) {
	this.goalProbability = pGoalProbability;
	}
	
}
