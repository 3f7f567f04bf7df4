/* Stand-in for Repast Simphony's 2D display library (not the real one): it renders nothing and only describes shapes. */
package saf.v3d.scene;

/**
 * A shape to draw, known here only by its description.
 */
public class VSpatial {

    private final String description;

    public VSpatial(String pDescription) {
        description = pDescription;
    }

    @Override
    public String toString() {
        return description;
    }
}
