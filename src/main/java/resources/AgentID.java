package resources;

import resources.Constants.AgentType;

/**
 * This class is used to identify an agent by its type and its number.
 *
 */
public class AgentID {

    /* Agent type and number */
    private AgentType agentType;
    private int agentNumber;

    /*******************************************************************************************************************
     * Agent ID creator
     * @param pAgentType
     * @param pAgentNumber
     *******************************************************************************************************************/
    public AgentID(AgentType pAgentType, int pAgentNumber) {

        this.agentType = pAgentType;
        this.agentNumber = pAgentNumber;
    }

    /*******************************************************************************************************************
     * This method returns the agent number
     * @return the agent number.
     *******************************************************************************************************************/
    public int getAgentNumber() {
        return agentNumber;
    }

    /*******************************************************************************************************************
     * This method returns the agent ID as a string of the agent type and the agent number, e.g., "Employee 12"
     * @return the agent ID string.
     *******************************************************************************************************************/
    public String getAgentIDString() {
        return agentType + " " + agentNumber;
    }

}
