/* Stand-in for Repast Simphony's 2D display library (not the real one): it renders nothing and only describes shapes. */
package saf.v3d.scene;

/**
 * Where a label stands beside its shape.
 */
public enum Position {
    SOUTH
}
