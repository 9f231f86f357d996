package jp.quadevex.cafebabe.cbb;

import java.io.IOException;
import java.io.Reader;

import jp.quadevex.cafebabe.system.SystemManager;

/** Reader over the lines that the SystemManager reads: the end of input exits the BshAdapter. */
class CommandReader extends Reader {

	private SystemManager _manager;
	private BshAdapter _adapter;
	// Rest of the line; empty when the next is due, null after the end of input.
	private String _line = "";

	CommandReader(SystemManager manager, BshAdapter adapter) {
		_manager = manager;
		_adapter = adapter;
	}

	/** Read the manager's lines, each followed by a new line; -1 from the end of input on. */
	public int read(char[] buf, int off, int len) throws IOException {
		// equals is false for null, so after the end of input neither readLine nor exit runs
		// again.
		if ("".equals(_line)) {
			_line = _manager.readLine();
			if (_line == null) {
				_adapter.exit();
			} else {
				// readLine drops the line end, so it is added back here.
				_line += "\n";
			}
		}
		if (_line == null) {
			return -1;
		}
		// With len 4, "cdefg\n" goes out as "cdef", then "g\n".
		int count = Math.min(len, _line.length());
		_line.getChars(0, count, buf, off);
		_line = _line.substring(count);
		return count;
	}

	/** Nothing to close. */
	public void close() {
	}
}
