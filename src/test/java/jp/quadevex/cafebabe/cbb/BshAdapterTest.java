/*
 * Tests the BeanShell console end to end. One test feeds typed lines through standard input and
 * checks the printed results and the parser error. The other reads the bridge's reader in
 * four-character pieces and counts line reads and exits.
 */
package jp.quadevex.cafebabe.cbb;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

import jp.quadevex.cafebabe.system.SystemManager;

public class BshAdapterTest {

	@Test
	public void runsTypedLinesUntilEndOfInput() {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream(), errBytes = new ByteArrayOutputStream();
		// The third line does not parse, so the run must go on past that error to print 43.
		System.setIn(new ByteArrayInputStream("int a = 6 * 7;\nprint(a);\nint b = ;\nprint(a + 1);\n".getBytes()));
		System.setOut(new PrintStream(outBytes, true));
		System.setErr(new PrintStream(errBytes, true));
		try {
			assertEquals("success", new BshAdapter().execute(new SystemManager(), new String[0]));
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(outBytes.toString(), outBytes.toString().matches("(?s).*42\\s.*43\\s.*"));
		assertTrue(errBytes.toString(), errBytes.toString().contains("Parser Error"));
	}

	@Test
	public void readsLinesInPiecesAndEndsOnce() throws IOException {
		Iterator<String> lines = Arrays.asList("ab", "cdefg").iterator();
		int[] calls = new int[2];
		Reader reader = new BabeBshBridge(new SystemManager() {
			public String readLine() {
				calls[0]++;
				return lines.hasNext() ? lines.next() : null;
			}
		}, new BshAdapter() {
			void exit() {
				calls[1]++;
			}
		}).getIn();
		char[] buf = new char[4];
		StringBuilder text = new StringBuilder();
		for (int count; (count = reader.read(buf, 0, 4)) > 0;) {
			text.append(buf, 0, count);
		}
		assertEquals("ab\ncdefg\n", text.toString());
		assertEquals(-1, reader.read(buf, 0, 4));
		// Lines are read three times, with the third giving null, and exit runs only once even
		// after the extra read at the end.
		assertArrayEquals(new int[] {3, 1}, calls);
	}
}
