/*
 * Checks SystemSecurityManager with a fresh manager installed before each test and removed after
 * it. One test expects System.exit to throw with its code; the other expects ordinary file,
 * property, thread, process, socket and class-loader work to pass.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.net.*;
import java.nio.file.Files;
import org.junit.*;

public class SystemSecurityManagerTest {

	@Before
	public void install() {
		System.setSecurityManager(new SystemSecurityManager(System.err));
	}

	// Surefire's forked JVM ends with System.exit, which the manager would block
	@After
	public void remove() {
		System.setSecurityManager(null);
	}

	@Test
	public void exitThrowsWithItsCode() {
		try {
			System.exit(3);
			fail("System.exit returned");
		} catch (SecurityException e) {
			// Any other SecurityException type fails here with a ClassCastException.
			assertEquals(3, ((ExitSecurityException) e).exitcode);
		}
	}

	@Test
	public void everythingElsePasses() throws Exception {
		File f = File.createTempFile("ssm", null);
		Files.writeString(f.toPath(), "x");
		assertEquals("x", Files.readString(f.toPath()));
		assertTrue(f.delete());
		System.setProperty("ssm", "1");
		System.getProperties();
		Thread t = new Thread(() -> {});
		t.start();
		t.join();
		// Relies on a true command being on the PATH.
		assertEquals(0, new ProcessBuilder("true").start().waitFor());
		// Port 0 lets the system pick a free port.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket c = new Socket(s.getInetAddress(), s.getLocalPort());
				Socket a = s.accept()) {
		}
		new URLClassLoader(new URL[0]).close();
	}
}
