/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.context;

import repast.simphony.space.continuous.ContinuousSpace;

/**
 * A collection of agents with an ID and the spaces (projections) that place them.
 */
public interface Context<T> {

    void setId(Object pId);

    Object getId();

    /** Adds an agent and places it in every projection of the context. */
    boolean add(T pObject);

    /** Removes an agent from the context and from every projection. */
    boolean remove(Object pObject);

    /** The agents that are instances of the class, in the order they were added. */
    Iterable<T> getObjects(Class<?> pClass);

    void addProjection(ContinuousSpace<T> pSpace);

    ContinuousSpace<T> getProjection(String pName);
}
