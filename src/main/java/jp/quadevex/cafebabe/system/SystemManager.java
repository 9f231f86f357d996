package jp.quadevex.cafebabe.system;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import jp.quadevex.cafebabe.cbb.BshAdapter;

/** The program's console: lines are read from standard input and printed to standard output. */
public class SystemManager {

	/**
	 * System.in is taken once, when the manager is made, so it must be replaced before then.
	 */
	private BufferedReader _in = new BufferedReader(new InputStreamReader(System.in));

	/** Runs the BeanShell console and prints its result. */
	public static void main(String[] args) {
		SystemManager manager = new SystemManager();
		manager.println(new BshAdapter().execute(manager, args));
	}

	/** Read the next line typed, or null at the end of input. */
	public String readLine() throws IOException {
		return _in.readLine();
	}

	/** Print the text. Add new line. */
	public void println(String s) {
		System.out.println(s);
	}

	/** Print the text. Does not add new line. */
	public void print(String s) {
		System.out.print(s);
		// Flushed so text without a new line shows before the next read.
		System.out.flush();
	}

	/** Print the error. Add new line. */
	public void errPrintln(String s) {
		System.err.println(s);
	}
}
