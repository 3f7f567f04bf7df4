/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.context.space.continuous;

import java.util.Map;

public class ContinuousSpaceFactoryFinder {

    /** The hints are not used: there is one kind of continuous space. */
    public static ContinuousSpaceFactory createContinuousSpaceFactory(Map<String, Object> pHints) {
        return new ContinuousSpaceFactory();
    }
}
