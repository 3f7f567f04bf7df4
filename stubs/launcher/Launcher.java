/* Stand-in for the Repast Simphony runtime (not the real one): it does the host's part for this model. */
package launcher;

import agents.Employee;
import implementation.SimulationContext;

import java.awt.Color;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import repast.simphony.context.Context;
import repast.simphony.context.DefaultContext;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.engine.schedule.ISchedule;
import repast.simphony.parameter.Parameter;
import repast.simphony.parameter.Parameters;
import repast.simphony.random.RandomHelper;
import repast.simphony.ui.probe.ProbeID;

import resources.Constants;
import saf.v3d.ShapeFactory2D;
import styles.EmployeeStyle;

/**
 * Runs the model as the host would: java launcher.Launcher parametersFile [numberOfRuns]. Each run
 * gets a fresh context and schedule, the parameters of the file and random numbers seeded from
 * randomSeed; SimulationContext builds the context and the schedule runs to its end. Then each
 * employee left in the context is drawn and probed, one line each.
 */
public class Launcher {

    public static void main(String[] pArgs) throws Exception {
        int runs = (pArgs.length > 1) ? Integer.parseInt(pArgs[1]) : 1;
        for (int run = 0; run < runs; run++) {
            Context<Object> context = run(loadParameters(pArgs[0]));
            for (Object employee : context.getObjects(Employee.class)) {
                System.out.println(describe((Employee) employee, context));
            }
        }
    }

    /** Reads a parameters.xml: each parameter's name, type (int, double or string) and default value. */
    public static Parameters loadParameters(String pPath) throws Exception {
        Parameters parameters = new Parameters();
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(pPath))
                .getElementsByTagName("parameter");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            String name = element.getAttribute("name");
            String value = element.getAttribute("defaultValue");
            switch (element.getAttribute("type")) {
            case "int":
                parameters.setValue(name, Integer.valueOf(value));
                break;
            case "double":
                parameters.setValue(name, Double.valueOf(value));
                break;
            default:
                parameters.setValue(name, value);
            }
        }
        return parameters;
    }

    /** Sets a run up: a fresh schedule with the parameters, seeded random numbers, and the context built. */
    public static Context<Object> start(Parameters pParameters) {
        RunEnvironment.getInstance().init(new ISchedule(), pParameters);
        RandomHelper.setSeed((Integer) pParameters.getValue("randomSeed"));
        return new SimulationContext().build(new DefaultContext<Object>());
    }

    /** Sets a run up and runs its schedule to the end; returns the run's context. */
    public static Context<Object> run(Parameters pParameters) {
        Context<Object> context = start(pParameters);
        RunEnvironment.getInstance().getCurrentSchedule().execute();
        return context;
    }

    /**
     * The employee's probe ID; what EmployeeStyle draws (shape, label, colour, scale, border);
     * its position in the workplace; and each probed parameter as display name = value.
     */
    public static String describe(Employee pEmployee, Context<Object> pContext) throws ReflectiveOperationException {
        EmployeeStyle style = new EmployeeStyle();
        style.init(new ShapeFactory2D());
        Object probeID = null;
        Map<String, Object> probed = new TreeMap<String, Object>();
        for (Method method : Employee.class.getMethods()) {
            if (method.isAnnotationPresent(ProbeID.class)) {
                probeID = method.invoke(pEmployee);
            }
            if (method.isAnnotationPresent(Parameter.class)) {
                probed.put(method.getAnnotation(Parameter.class).displayName(), method.invoke(pEmployee));
            }
        }
        double[] location = pContext.getProjection(Constants.WORKPLACE_SPACE_ID).getLocation(pEmployee);
        StringBuilder line = new StringBuilder(String.format(
                "%s | %s, label \"%s\", colour %s, scale %s, border %d %s | at (%.2f, %.2f) |",
                probeID, style.getVSpatial(pEmployee, null), style.getLabel(pEmployee), rgb(style.getColor(pEmployee)),
                style.getScale(pEmployee), style.getBorderSize(pEmployee), rgb(style.getBorderColor(pEmployee)),
                location[0], location[1]));
        for (Map.Entry<String, Object> entry : probed.entrySet()) {
            line.append(' ').append(entry.getKey()).append(" = ").append(entry.getValue()).append(';');
        }
        return line.toString();
    }

    private static String rgb(Color pColor) {
        return pColor.getRed() + "," + pColor.getGreen() + "," + pColor.getBlue();
    }
}
