import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

// runs the main of the class named first with SystemSecurityManager installed and reports its exit code
class Launcher {

	public static void main(String[] args) throws Exception {
		System.setSecurityManager(new SystemSecurityManager(System.err));
		try {
			Class.forName(args[0]).getMethod("main", String[].class)
					.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
			System.out.println(args[0] + " returned without calling System.exit()");
		} catch (InvocationTargetException e) {
			// System.exit() inside the call arrives wrapped
			if (!(e.getCause() instanceof ExitSecurityException exit))
				throw e;
			System.out.println(args[0] + " exited with " + exit.exitcode);
		}
	}
}
