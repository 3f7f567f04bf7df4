/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.space.continuous;

/**
 * Wraps a location into the space: past one border an agent comes back at the opposite one,
 * so in a space of size 100, 103 becomes 3, -4 becomes 96 and 100 becomes 0.
 */
public class WrapAroundBorders {

    public double[] translate(double[] pLocation, double[] pSize) {
        double[] wrapped = new double[pLocation.length];
        for (int i = 0; i < pLocation.length; i++) {
            wrapped[i] = pLocation[i] % pSize[i];
            if (wrapped[i] < 0) {
                wrapped[i] += pSize[i];
            }
        }
        return wrapped;
    }
}
