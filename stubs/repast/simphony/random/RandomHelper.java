/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.random;

import cern.jet.random.Normal;
import cern.jet.random.Uniform;
import cern.jet.random.engine.MersenneTwister;

/**
 * The run's random numbers, all drawn from one Mersenne Twister generator of Colt.
 */
public class RandomHelper {

    private static MersenneTwister generator = new MersenneTwister();
    private static Uniform uniform = new Uniform(generator);
    private static Normal normal;

    /** Starts a new generator from the seed; the same seed gives the same draws. */
    public static void setSeed(int pSeed) {
        generator = new MersenneTwister(pSeed);
        uniform = new Uniform(generator);
        normal = null;
    }

    /** Creates the normal distribution that getNormal returns, drawing from the run's generator. */
    public static Normal createNormal(double pMean, double pStandardDeviation) {
        normal = new Normal(pMean, pStandardDeviation, generator);
        return normal;
    }

    public static Normal getNormal() {
        return normal;
    }

    public static double nextDouble() {
        return uniform.nextDouble();
    }

    public static double nextDoubleFromTo(double pFrom, double pTo) {
        return uniform.nextDoubleFromTo(pFrom, pTo);
    }

    public static int nextIntFromTo(int pFrom, int pTo) {
        return uniform.nextIntFromTo(pFrom, pTo);
    }
}
