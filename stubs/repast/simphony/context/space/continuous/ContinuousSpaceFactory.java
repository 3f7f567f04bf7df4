/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.context.space.continuous;

import repast.simphony.context.Context;
import repast.simphony.space.continuous.ContinuousSpace;
import repast.simphony.space.continuous.SimpleCartesianAdder;
import repast.simphony.space.continuous.WrapAroundBorders;

public class ContinuousSpaceFactory {

    /** Creates the space and makes it a projection of the context, so it follows the context's agents. */
    public <T> ContinuousSpace<T> createContinuousSpace(String pName, Context<T> pContext, SimpleCartesianAdder pAdder,
            WrapAroundBorders pTranslator, double... pSize) {
        ContinuousSpace<T> space = new ContinuousSpace<T>(pName, pAdder, pTranslator, pSize);
        pContext.addProjection(space);
        return space;
    }
}
