package styles;

import agents.Employee;
import agents.Environment;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

/**************************************************************************************************************
 * The EmployeeStyle class is used to display QOL model agent information in an animation
 **************************************************************************************************************/

public class EmployeeStyle implements StyleOGL2D<Employee> {

	/**
	 * This is set only by init; getVSpatial uses it, so init must run before any shape is
	 * requested.
	 */
	private ShapeFactory2D shapeFactory;

	/*******************************************************************************************************************
	 * This method returns the employee agent's label.
	 *******************************************************************************************************************/
	public String getLabel(Employee employee) {

		// If the user indicates to display employee label(s), then display employee labels on the GUI screen.
		String labelSwitch = Environment.getEmployeeLabels();
		// The match is exact and case-sensitive, so "yes" or "YES" hides the labels.
		if (labelSwitch.equals("Yes")) {
			return employee.getEmployeeIDString();
		}

		// Otherwise, just returns an empty string.
		return "";
	}

	/***************************************************************************************************************
	 * This method returns the font of the label.
	 ***************************************************************************************************************/
	public Font getLabelFont(Employee employee) {
		// A new font is built on every call.
		return new Font("sansserif", Font.BOLD, 12);
	}

	/***************************************************************************************************************
	 * This method returns the x offset of the label.
	 ***************************************************************************************************************/
	public float getLabelXOffset(Employee employee) {
		// Zero offsets leave the label placed only by getLabelPosition, directly below the agent.
		return 0;
	}

	/***************************************************************************************************************
	 * This method returns the y offset of the label.
	 ***************************************************************************************************************/
	public float getLabelYOffset(Employee employee) {
		return 0;
	}

	/***************************************************************************************************************
	 * This method returns the position of the label.
	 ***************************************************************************************************************/
	public Position getLabelPosition(Employee employee) {
		return Position.SOUTH;
	}

	/***************************************************************************************************************
	 * This method returns the color of the label.
	 ***************************************************************************************************************/
	public Color getLabelColor(Employee employee) {
		return new Color(0, 0, 0);
	}

	/***************************************************************************************************************
	 * This method returns the shape of the employee agent.
	 ***************************************************************************************************************/
	public VSpatial getVSpatial(Employee employee, VSpatial spatial) {
		// The passed spatial is ignored and a new circle is made each call. getScale multiplies
		// the radius of 5, so an obese agent is drawn at 15.
		return shapeFactory.createCircle(5, 100);
	}

	/***************************************************************************************************************
	 * This method returns the color of the employee agent.
	 ***************************************************************************************************************/
	public Color getColor(Employee emp) {
		// Only employees who are employed and not retired are coloured by disease; everyone else
		// is white, the same as the default case.
		if (emp.getCurrentEmploymentStatus() && !emp.getCurrentRetirementStatus()) {
            switch (emp.getCurrentDiseaseStatus()) {
                case Diabetes:
                    return new Color(255, 0, 0);
                case None:
                    return new Color(220, 220, 220);
                default:
                    // The default case covers any Disease value added later.
                    return new Color(255, 255, 255);
            }

        }
        else{
			return new Color(255, 255, 255);
		}
	}

	/***************************************************************************************************************
	 * This method returns the scale of the employee agent.
	 ***************************************************************************************************************/
	public float getScale(Employee emp) {
		// 1 normal weight and 2 is overweight, 3 is obese
        switch (emp.getCurrentWeightCategory()) {
            case Normal:
                return 1.0f;
            case Overweight:
                return 2.0f;
            case Obese:
                return 3.0f;
            default:
                // None and any later weight category are drawn at normal size.
                return 1.0f;
        }
	}

	/***************************************************************************************************************
	 * This method returns the size of the border color of the employee agent.
	 ***************************************************************************************************************/
	public int getBorderSize(Employee emp) {
        // A thick border marks active participants only; departed employees get the same thin
        // border as non-participants.
        if (emp.getCurrentEmploymentStatus() && !emp.getCurrentRetirementStatus()) {
            if (emp.getCurrentProgramParticipationStatus()) {
                return 4;
            } else {
                return 2;
            }
        } else {
            return 2;
        }
	}

	/***************************************************************************************************************
	 * This method returns the border color of the employee agent.
	 ***************************************************************************************************************/
	public Color getBorderColor(Employee emp) {
        // The border colour follows the same test as getBorderSize: blue for active participants
        // and grey for everyone else.
        if (emp.getCurrentEmploymentStatus() && !emp.getCurrentRetirementStatus()) {
            if (emp.getCurrentProgramParticipationStatus()) {
                return new Color(0, 0, 255);
            } else {
                return new Color(120, 120, 120);
            }
        } else {
            return new Color(120, 120, 120);
        }
	}

	/***************************************************************************************************************
	 * This method initializes the shape factory.
	 ***************************************************************************************************************/
	public void init(ShapeFactory2D factory) {
		this.shapeFactory = factory;
	}

	/**
	 * Agents are never rotated.
	 */
	@Override
	public float getRotation(Employee o) {
		return 0;
	}
}
