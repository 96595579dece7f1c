import java.io.FileDescriptor;
import java.io.PrintStream;
import java.security.Permission;

/*
 * Security manager that permits every operation except exiting the VM.
 * A call to System.exit() is turned into an ExitSecurityException that
 * carries the requested exit code, so the caller can catch it instead of
 * the process terminating.
 */
class SystemSecurityManager extends SecurityManager {

	PrintStream err;

	SystemSecurityManager(PrintStream errorStream) {
		err = errorStream;
	}

	@Override
	public void checkAccept(String host, int port) {}

	@Override
	public void checkAccess(Thread t) {}

	@Override
	public void checkConnect(String host, int port) {}

	@Override
	public void checkListen(int port) { }

	@Override
	public void checkCreateClassLoader() {}

	@Override
	public void checkLink(String file) { }

	@Override
	public void checkPackageAccess(String pkg) {}

	@Override
	public void checkExec(String cmd) {
	}

	/**
	 * Empty, so every check the base class routes through checkPermission passes too, not only the
	 * ones overridden here.
	 */
	@Override
	public void checkPermission(Permission p) {}

	@Override
	public void checkPermission(Permission p, Object context) {}

	@Override
	public void checkRead(FileDescriptor desc) {}

	@Override
	public void checkRead(String file) {
	}

	@Override
	public void checkWrite(FileDescriptor desc) {}

	@Override
	public void checkWrite(String file) { }
	
	@Override
	public void checkPropertiesAccess() {}
	
	@Override
	public void checkPropertyAccess(String key) {}

	@Override
	public void checkSecurityAccess(String target) {}

	@Override
	public void checkSetFactory() {}

	/**
	 * Runtime.exit calls this before shutdown begins, so throwing here keeps the VM running; any
	 * catch of SecurityException also catches it.
	 */
	@Override
	public void checkExit(int exitcode) {
		// feed the exit code back to the caller via the exception
		throw new ExitSecurityException(exitcode);
	}
}
