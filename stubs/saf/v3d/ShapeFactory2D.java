/* Stand-in for Repast Simphony's 2D display library (not the real one): it renders nothing and only describes shapes. */
package saf.v3d;

import saf.v3d.scene.VSpatial;

public class ShapeFactory2D {

    public VSpatial createCircle(float pRadius, int pSlices) {
        return new VSpatial("circle of radius " + pRadius + " in " + pSlices + " slices");
    }
}
