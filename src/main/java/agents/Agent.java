/*
 * Holds the state shared by concrete agents: an identifier, a position kept as separate x and y
 * coordinates, and two goal descriptions ranked first and second priority, all read and written
 * through plain accessors. Subclasses can measure separation between positions with the protected
 * distance helper.
 */
package agents;

import resources.AgentID;
import resources.Constants;

public abstract class Agent {

	private AgentID agentID;
    /**
     * Both coordinates start at 0.0 and are set independently, so moving an agent takes two setter
     * calls.
     */
    private double agentXLocation;
    private double agentYLocation;
    /**
     * Both goal fields stay null until their setters run.
     */
    private Constants.GoalDescription agentFirstPriorityGoalDescription;
    private Constants.GoalDescription agentSecondPriorityGoalDescription;

    // Euclidean distance between two points
    protected double distance(double pLocation1X,double pLocation1Y,double pLocation2X,double pLocation2Y){
        // Raises the summed squared differences to the power 0.5, so (0,0) to (3,4) gives 5.0,
        // whatever the argument order.
        return Math.pow(Math.pow(pLocation1X-pLocation2X,2)+Math.pow(pLocation1Y-pLocation2Y,2), 0.5);
    }

    public AgentID getAgentID() {
        return agentID;
    }

    public void setAgentID(AgentID pAgentID) {
        this.agentID = pAgentID;
    }
    
    public double getAgentXLocation() {
        return agentXLocation;
    }
    
    public double getAgentYLocation() {
        return agentYLocation;
    }
    
    public void setAgentXLocation(double pXLocation) {
        this.agentXLocation = pXLocation;
    }
    
    public void setAgentYLocation(double pYLocation) {
        this.agentYLocation = pYLocation;
    }
    
    public Constants.GoalDescription getAgentFirstPriorityGoalDescription() {
        return agentFirstPriorityGoalDescription;
    }

    public void setAgentFirstPriorityGoalDescription(Constants.GoalDescription agentFirstPriorityGoalDescription) {
        this.agentFirstPriorityGoalDescription = agentFirstPriorityGoalDescription;
    }

    public Constants.GoalDescription getAgentSecondPriorityGoalDescription() {
        return agentSecondPriorityGoalDescription;
    }

    public void setAgentSecondPriorityGoalDescription(Constants.GoalDescription agentSecondPriorityGoalDescription) {
        this.agentSecondPriorityGoalDescription = agentSecondPriorityGoalDescription;
    }
    
}
