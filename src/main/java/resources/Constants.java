package resources;

/**
 * This class holds only static values and is never instantiated. The six weight-category codes
 * pair weight with exercise, with even codes meaning exercise and odd codes meaning none. The code
 * is 2 times the weight level (normal 0, overweight 1, obese 2) plus 1 without exercise; for
 * example, obese without exercise is 2 * 2 + 1 = 5. This is why NUMBER_OF_WEIGHT_CATEGORIES is 6.
 * Values below SMALL_DISTANCE count as zero.
 */
public class Constants {
    // Context
    // This defines the Context ID for the root context of the Signature Program ABM (Agent-Based Model).
    // This returns a string value of "Environment"
    public static final String CONTEXT_ID = "Environment";

    // Workplace Space
    // the ID of the workplace space of the Signature Program ABM (Agent-Based Model).
    public static final String WORKPLACE_SPACE_ID = "Workplace";

    // Workplace space size
    public static final int WORKPLACE_SPACE_SIZE = 100;

    // Small value to compare for zero
    // If a value is less than this value, then the value is equal to zero
    public static final double SMALL_DISTANCE = 0.00001;

    // Labels for random number distributions
    public static final String NORMAL_DISTRIBUTION = "Random normal distribution";
    /**
     * These are display labels; their text is the identifying value.
     */
    public static final String UNIFORM_DISTRIBUTION = "Random uniform distribution";

    // ************************************************************************************************************
    // Enumerated types (enum) for agents
    // ************************************************************************************************************

    /**
     * This defines different types of agents, i.e., Employee
     */
    public enum AgentType {
        /**
         * None stands for the absence of a type.
         */
        Employee, None
    }

    // ************************************************************************************************************
    // Constants and enumerated types (enum) for employee agent
    // ************************************************************************************************************

    /**
     * This defines the number of weight categories
     */
    public static final int NUMBER_OF_WEIGHT_CATEGORIES = 6;

    /**
     * minimum age in data table
     */
    public static final int DATA_TABLE_MINIMUM_AGE = 25;

    /**
     * maximum age in data table
     */
    public static final int DATA_TABLE_MAXIMUM_AGE = 75;

    /**
     * 0 - normal weight and adhere to exercise
     */
    public static final int NORMAL_WITH_EXERCISE = 0;

    /**
     * 1 - normal weight and doesn't adhere to exercise
     */
    public static final int NORMAL_WITHOUT_EXERCISE = 1;

    /**
     * 2 - overweight and adhere to exercise
     */
    public static final int OVERWEIGHT_WITH_EXERCISE = 2;

    /**
     * 3 - overweight and doesn't adhere to exercise
     */
    public static final int OVERWEIGHT_WITHOUT_EXERCISE = 3;

    /**
     * 4 - obese and adhere to exercise
     */
    public static final int OBESE_WITH_EXERCISE = 4;

    /**
     * 5 - obese and doesn't adhere to exercise
     */
    public static final int OBESE_WITHOUT_EXERCISE = 5;

    /**
     * 21.75 is the middle point of normal weight
     */
    public static final double BMI_NORMAL_WEIGHT = 21.75;

    /**
     * 27.5 is the middle point of overweight
     */
    public static final double BMI_OVERWEIGHT = 27.5;

    /**
     * 34 is the middle point of obese
     */
    public static final double BMI_OBESE = 34.0;

    /**
     * This defines the disease status.
     */
    public static enum Disease {

        /**
         * diabetes
         */
        Diabetes,

        /**
         * no disease
         */
        None
    }

    /**
     * This defines different types of goals.
     */
    public static enum GoalDescription {

        /**
         * person's overall health
         */
        Health,

        /**
         * conformance
         */
        Conformance,

        /**
         * personal income
         */
        Income,

        /**
         * no goal
         */
        None
    }

    /**
     * This defines different types of stages of change
     */
    public static enum StageOfChange {

        /**
         * pre-contemplation
         */
        Stage1,

        /**
         * contemplation and preparation
         */
        Stage2,

        /**
         * action and maintenance
         */
        Stage3,

        /**
         * none
         */
        None
    }

    /**
     * This defines the weight category
     */
    public static enum WeightCategory {
        /**
         * normal weight
         */
        Normal,

        /**
         * overweight
         */
        Overweight,

        /**
         * obese
         */
        Obese,

        /**
         * none
         */
        None
    }

    /**
     * This defines intensity level
     */
    public enum IntensityLevel {
        /**
         * None is declared first, so its ordinal is 0 and Level1 and Level2 are 1 and 2;
         * reordering the values changes ordinal() and compareTo results.
         */
        None, Level1, Level2
    }

    /**************************************************************************************************************
     * private constructor
     **************************************************************************************************************/

    private Constants() {

        // private to prevent instantiation
    }

} // End of Constants class
