/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.ui.probe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method whose value names an agent's probe.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProbeID {
}
