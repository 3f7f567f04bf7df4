package resources;

import resources.Constants.GoalDescription;

/**
 * This class is used to declare an employee's goal, paired with the goal priority.
 *
 */
public class Goal {

    /* Goal description and priority */
    private GoalDescription goalDescription;
    /**
     * The priority has no range check, and a null description is accepted as given.
     */
    private int goalPriority;

    /*******************************************************************************************************************
     * Goal creator
     * @param pGoalDescription
     * @param pGoalPriority
     *******************************************************************************************************************/
    public Goal(GoalDescription pGoalDescription, int pGoalPriority) {

        // The constructor goes through the setters, so any check later added to a setter also
        // applies at construction.
        setGoalDescription(pGoalDescription);
        setGoalPriority(pGoalPriority);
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
     * This method returns the goal priority
     * @return the goal priority.
     *******************************************************************************************************************/
    public int getGoalPriority() {
        return goalPriority;
    }

    /*******************************************************************************************************************
     * This method sets the goal priority
     * @param pGoalPriority
     *******************************************************************************************************************/
    public void setGoalPriority(int pGoalPriority) {
        this.goalPriority = pGoalPriority;
    }

}
