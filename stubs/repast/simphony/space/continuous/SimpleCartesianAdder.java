/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.space.continuous;

/**
 * Places an agent added to the context at the origin of the space, until it is moved.
 */
public class SimpleCartesianAdder {

    public double[] initialLocation(int pDimensions) {
        return new double[pDimensions];
    }
}
