package jp.quadevex.cafebabe.framework;

import jp.quadevex.cafebabe.system.SystemManager;

/** A command that the SystemManager runs */
public interface Command {

	/** Runs the command and returns its result. */
	String execute(SystemManager manager, String[] args);
}
