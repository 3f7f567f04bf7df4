/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter whose value a probe shows under the display name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Parameter {

    String usageName();

    String displayName();
}
