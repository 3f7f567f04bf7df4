/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.parameter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The run's parameters by name, each held as a value of its declared type.
 */
public class Parameters {

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    /** The value, or null for a name that is not a parameter. */
    public Object getValue(String pName) {
        return values.get(pName);
    }

    public void setValue(String pName, Object pValue) {
        values.put(pName, pValue);
    }
}
