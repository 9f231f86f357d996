package jp.quadevex.cafebabe.cbb;

import bsh.Interpreter;

import jp.quadevex.cafebabe.framework.Command;
import jp.quadevex.cafebabe.system.SystemManager;

/**
 * BeanShell interpreter adapter
 */
public class BshAdapter implements Command {

	private Thread _bshThread;
	
	/**
	 * The behavior is defined.
	 * Since BshAdapter is called, this method is blocked until the BeanShell interpreter will exit.
	 * Return "success" when this function will end normally.
	 */
	public String execute(SystemManager manager, String[] args) {
		
		BabeBshBridge consoleInterface = new BabeBshBridge(manager, this);
		Interpreter interpreter = new Interpreter(consoleInterface);
		interpreter.setExitOnEOF(false);
		
		// The interpreter runs on its own thread so it can be interrupted, while execute waits for
		// it.
		_bshThread = new Thread(interpreter);
		_bshThread.start();
		
		// wait to die the interpreter thread
		try {
			// Blocks until the interpreter thread ends; exit() interrupts it.
			_bshThread.join();
		} catch (InterruptedException e) {
			_bshThread.interrupt();
		} finally {
			// Cleared even when interrupted, so a later exit() call throws NullPointerException.
			_bshThread = null;
		}
		return "success";
	}
	
	// Stops the interpreter thread.
	void exit() {
		// Throws NullPointerException unless execute is in progress.
		_bshThread.interrupt();
	}

}
