package jp.quadevex.cafebabe.cbb;

import bsh.ConsoleInterface;

import java.io.PrintStream;
import java.io.Reader;

import jp.quadevex.cafebabe.system.SystemManager;

/**
 * Console for a BeanShell interpreter: input comes from a CommandReader and printed text goes to
 * the SystemManager.
 */
public class BabeBshBridge implements ConsoleInterface {
	
	private SystemManager _manager;
	private Reader _commandReader;
	
	BabeBshBridge(SystemManager manager, BshAdapter adapter) {
		_manager = manager;
		// The adapter is handed to the reader so the reader can reach back to the BshAdapter that
		// started this session.
		_commandReader = new CommandReader(_manager, adapter);
	}
	
	// ------ ConsoleInterface definition ----------
	
	/**
	 * System.in Code Base Bridge
	 */
	public Reader getIn() {
		return _commandReader;
	}

	/**
	 * System.out Code Base Bridge
	 */
	public PrintStream getOut() {
		return System.out;
	}

	/**
	 * System.err Code Base Bridge
	 */
	public PrintStream getErr() {
		return System.err;
	}

	/**
	 * Print the input Object. Add new line.
	 */
	public void println(Object o) {
		// A null argument prints the literal text "null" instead of throwing.
		this._manager.println((o != null) ? o.toString() : "null");
	}

	/**
	 * Print the input Object. Does not add new line.
	 */
	public void print(Object o) {
		_manager.print((o != null) ? o.toString() : "null");
	}

	/**
	 * Print the error
	 */
	public void error(Object o) {
		_manager.errPrintln((o != null) ? o.toString() : "null");
	}
}
