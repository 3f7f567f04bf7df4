/* Stand-in for Repast Simphony (not the real library): only the members this model and its launcher call. */
package repast.simphony.visualizationOGL2D;

import java.awt.Color;
import java.awt.Font;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

/**
 * How a display draws an agent: its shape, colours, scale, rotation and label.
 */
public interface StyleOGL2D<T> {

    void init(ShapeFactory2D pFactory);

    VSpatial getVSpatial(T pObject, VSpatial pSpatial);

    Color getColor(T pObject);

    int getBorderSize(T pObject);

    Color getBorderColor(T pObject);

    float getRotation(T pObject);

    float getScale(T pObject);

    String getLabel(T pObject);

    Font getLabelFont(T pObject);

    float getLabelXOffset(T pObject);

    float getLabelYOffset(T pObject);

    Position getLabelPosition(T pObject);

    Color getLabelColor(T pObject);
}
