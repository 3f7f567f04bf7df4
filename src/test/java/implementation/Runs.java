package implementation;

import agents.Employee;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;
import repast.simphony.context.Context;
import repast.simphony.parameter.Parameters;

/**
 * Test help: the shipped parameters with some changed, the employees of a context, what a step
 * prints, and an output file made empty.
 */
public final class Runs {

    /** The shipped parameters with the changes, writing no output file unless a change says so. */
    public static Parameters parameters(Object... pNamesAndValues) throws Exception {
        Parameters parameters = set(Launcher.loadParameters("model.rs/parameters.xml"), "writeOutputFile", "No");
        return set(parameters, pNamesAndValues);
    }

    public static Parameters set(Parameters pParameters, Object... pNamesAndValues) {
        for (int i = 0; i < pNamesAndValues.length; i += 2) {
            pParameters.setValue((String) pNamesAndValues[i], pNamesAndValues[i + 1]);
        }
        return pParameters;
    }

    public static List<Employee> employees(Context<Object> pContext) {
        List<Employee> employees = new ArrayList<Employee>();
        for (Object employee : pContext.getObjects(Employee.class)) {
            employees.add((Employee) employee);
        }
        return employees;
    }

    public static File emptyOutputFile(String pName) throws Exception {
        File file = new File("output/" + pName);
        Files.deleteIfExists(file.toPath());
        return file;
    }

    public static String printed(Runnable pStep) {
        PrintStream screen = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            pStep.run();
        } finally {
            System.setOut(screen);
        }
        return printed.toString();
    }
}
