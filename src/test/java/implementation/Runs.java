package implementation;

import agents.Employee;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;
import repast.simphony.context.Context;
import repast.simphony.parameter.Parameters;

/**
 * Test help: the shipped parameters with some changed, the employees of a context, and what a
 * step prints.
 */
public final class Runs {

    public static Parameters parameters(Object... pNamesAndValues) throws Exception {
        return set(Launcher.loadParameters("model.rs/parameters.xml"), pNamesAndValues);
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
