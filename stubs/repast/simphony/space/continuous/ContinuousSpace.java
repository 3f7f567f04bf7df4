/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.space.continuous;

import java.util.HashMap;
import java.util.Map;

/**
 * A continuous space that keeps the location of each agent of its context.
 */
public class ContinuousSpace<T> {

    private final String name;
    private final SimpleCartesianAdder adder;
    private final WrapAroundBorders translator;
    private final double[] size;
    private final Map<Object, double[]> locations = new HashMap<Object, double[]>();

    public ContinuousSpace(String pName, SimpleCartesianAdder pAdder, WrapAroundBorders pTranslator, double... pSize) {
        name = pName;
        adder = pAdder;
        translator = pTranslator;
        size = pSize.clone();
    }

    public String getName() {
        return name;
    }

    public void add(T pObject) {
        locations.put(pObject, adder.initialLocation(size.length));
    }

    public void remove(Object pObject) {
        locations.remove(pObject);
    }

    /** Moves an agent of the space to the location, wrapped at the borders; false for an agent it does not hold. */
    public boolean moveTo(T pObject, double... pLocation) {
        if (!locations.containsKey(pObject)) {
            return false;
        }
        locations.put(pObject, translator.translate(pLocation, size));
        return true;
    }

    /** The agent's location, or null for an agent the space does not hold. */
    public double[] getLocation(Object pObject) {
        double[] location = locations.get(pObject);
        return location == null ? null : location.clone();
    }
}
