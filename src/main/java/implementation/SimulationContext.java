package implementation;

import static resources.Constants.CONTEXT_ID;
import static resources.Constants.WORKPLACE_SPACE_ID;
import static resources.Constants.WORKPLACE_SPACE_SIZE;

import agents.Environment;

import repast.simphony.context.Context;
import repast.simphony.context.DefaultContext;
import repast.simphony.context.space.continuous.ContinuousSpaceFactory;
import repast.simphony.context.space.continuous.ContinuousSpaceFactoryFinder;
import repast.simphony.dataLoader.ContextBuilder;
import repast.simphony.space.continuous.ContinuousSpace;
import repast.simphony.space.continuous.SimpleCartesianAdder;
import repast.simphony.space.continuous.WrapAroundBorders;

/************************************************************************************************************
 * The SimulationContext class is used to create the environment model agent. This class also creates the
 * workplace space, i.e., the canvas for the simulation animation to added. It contains a single method,
 * build() that is used to create the workplace and the environment agent.
 ************************************************************************************************************/

public class SimulationContext extends DefaultContext<Object> implements ContextBuilder<Object> {

    /**********************************************************************************************************
     * This method, build(), creates the workplace space and the environment model agent.
     **********************************************************************************************************/

    @Override
    public Context<Object> build(Context<Object> pContext) {

        // ************************************* BEGIN of build workplace & agents **************************************
        // pContext is the root context "simulationContext,"
        pContext.setId(CONTEXT_ID);

        // Set up the simulation workplace

        // 1. Create a continuous space 2D factory
        ContinuousSpaceFactory spaceFactory = ContinuousSpaceFactoryFinder.createContinuousSpaceFactory(null);

        // 2. Create continuous space in the workplace
        ContinuousSpace<Object> workplaceSpace = spaceFactory.createContinuousSpace(WORKPLACE_SPACE_ID, pContext,
                new SimpleCartesianAdder(), new WrapAroundBorders(), WORKPLACE_SPACE_SIZE, WORKPLACE_SPACE_SIZE);

        /** 3. Create environment model agents with the workplace space and the simulation context */
        // The environment receives the 100 by 100 wrap-around space, so agents that move past one
        // edge reappear at the opposite edge.
        Environment environment = new Environment(workplaceSpace, pContext);

        // The agent must be in the context, because Schedule finds environment agents only through
        // getObjects(Environment.class).
        pContext.add(environment);

        // This returns the passed-in root context, not this instance, so agents live in pContext
        // even though the class extends DefaultContext.
        return pContext;

    } // End of SimulationContext.build()

} // End of SimulationContext class
