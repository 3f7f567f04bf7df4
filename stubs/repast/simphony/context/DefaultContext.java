/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import repast.simphony.space.continuous.ContinuousSpace;

/**
 * A context that keeps its agents in insertion order.
 */
public class DefaultContext<T> implements Context<T> {

    private Object id;
    private final LinkedHashSet<T> objects = new LinkedHashSet<T>();
    private final List<ContinuousSpace<T>> projections = new ArrayList<ContinuousSpace<T>>();

    public void setId(Object pId) {
        id = pId;
    }

    public Object getId() {
        return id;
    }

    public boolean add(T pObject) {
        if (!objects.add(pObject)) {
            return false;
        }
        for (ContinuousSpace<T> space : projections) {
            space.add(pObject);
        }
        return true;
    }

    public boolean remove(Object pObject) {
        for (ContinuousSpace<T> space : projections) {
            space.remove(pObject);
        }
        return objects.remove(pObject);
    }

    /** Returns a copy, so agents may be added or removed while the caller iterates. */
    public Iterable<T> getObjects(Class<?> pClass) {
        List<T> found = new ArrayList<T>();
        for (T object : objects) {
            if (pClass.isInstance(object)) {
                found.add(object);
            }
        }
        return found;
    }

    public void addProjection(ContinuousSpace<T> pSpace) {
        projections.add(pSpace);
    }

    public ContinuousSpace<T> getProjection(String pName) {
        for (ContinuousSpace<T> space : projections) {
            if (space.getName().equals(pName)) {
                return space;
            }
        }
        return null;
    }
}
