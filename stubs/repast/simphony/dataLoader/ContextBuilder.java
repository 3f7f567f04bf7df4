/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.dataLoader;

import repast.simphony.context.Context;

/**
 * Fills the root context of a run; the host calls build once at the start of each run.
 */
public interface ContextBuilder<T> {

    Context<T> build(Context<T> pContext);
}
